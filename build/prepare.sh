#!/usr/bin/env bash
# Run by Maven (initialize): unpacks the AARs that copy-dependencies put in target/aars,
# puts their classes on the class path, and compiles the app's res with theirs through aapt
# into R.java and a resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"

unpack() { # aar, classes dir
    local name out
    name=$(basename "$1" .aar)
    out="$T/aar/$name"
    if [ ! -f "$out/.done" ]; then
        rm -rf "$out"; mkdir -p "$out"
        unzip -q -o "$1" -d "$out"
        if [ -d "$out/res" ]; then
            # aapt v1 reads no aapt2-only constructs: rewrite them.
            find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
            find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
        touch "$out/.done"
    fi
    if [ ! -f "$out/.unpacked-$(basename "$2")" ]; then
        [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null
        for j in "$out"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null; done
        touch "$out/.unpacked-$(basename "$2")"
    fi
}

res_args=()
packages=()
for aar in "$T"/aars/main/*.aar; do
    unpack "$aar" "$T/classes"
    dir="$T/aar/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$T"/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -S src/main/res "${res_args[@]}" \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -A src/main/assets \
    -J "$T/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$T/resources.apk"

base=$(pwd)
case "$T" in /*) apk=$T/resources.apk ;; *) apk=$base/$T/resources.apk ;; esac
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=com.lorvodor.litotools
EOF

# Certificate for the local stand-in server (stubs/server): one self-signed key whose SAN names
# every host in stubs/hosts, and a trust store holding its certificate for the test JVM; and the
# test JVM's hosts file, a copy of stubs/hosts that the server re-points if it must take another
# loopback address.
cert="$T/stub-server"
if [ ! -f "$cert/server.p12" ] || [ stubs/hosts -nt "$cert/server.p12" ]; then
    rm -rf "$cert"; mkdir -p "$cert"
    san=$(awk '!/^#/ && NF > 1 { printf "dns:%s,", $2 }' stubs/hosts)ip:127.0.0.1
    keytool -genkeypair -noprompt -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stubs-server \
        -ext "san=$san" -storetype PKCS12 -keystore "$cert/server.p12" -storepass changeit >/dev/null 2>&1
    keytool -exportcert -rfc -alias stubs -keystore "$cert/server.p12" -storepass changeit -file "$cert/server.crt" >/dev/null 2>&1
    keytool -importcert -noprompt -alias stubs -file "$cert/server.crt" -storetype JKS \
        -keystore "$cert/truststore.jks" -storepass changeit >/dev/null 2>&1
fi
cp stubs/hosts "$cert/hosts"
