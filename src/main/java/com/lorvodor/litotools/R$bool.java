package com.lorvodor.litotools;

/**
 * Empty resource holder class.
 */
public final class R$bool {
}
