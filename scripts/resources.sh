#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their res/
# and packages to Debian's aapt, which writes every R class and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=() PKGS=()
for aar in $T/aar/*.aar; do
    dir=$T/aar-x/$(basename "$aar" .aar)
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then
        RES+=(-S "$dir/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=dev.com.jongewaard.warhorn
PROPS
