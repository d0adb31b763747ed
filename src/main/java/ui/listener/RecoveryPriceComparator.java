/*
 * Raw Comparator that orders recovery price DataItems by id parsed as an integer, largest first.
 */
package ui.listener;

import com.lorvodor.litotools.bean.RecoveryPriceBean;

import java.util.Comparator;

public final class RecoveryPriceComparator implements Comparator {
    /**
     * Keeps no state, so this one shared instance serves every sort.
     */
    public static final RecoveryPriceComparator INSTANCE = new RecoveryPriceComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        RecoveryPriceBean.ResultItem.DataItem dataItem = (RecoveryPriceBean.ResultItem.DataItem) obj;
        RecoveryPriceBean.ResultItem.DataItem dataItem2 = (RecoveryPriceBean.ResultItem.DataItem) obj2;
        // For ids "9" and "10", 9 < 10 returns 1, so "10" sorts before "9". A non-numeric id
        // throws NumberFormatException.
        if (Integer.parseInt(dataItem.getId()) < Integer.parseInt(dataItem2.getId())) {
            return 1;
        }
        return Integer.parseInt(dataItem.getId()) > Integer.parseInt(dataItem2.getId()) ? -1 : 0;
    }
}
