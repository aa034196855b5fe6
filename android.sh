#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs that copy-dependencies left in
# $T/aars (their classes into $T/classes), make R with Debian's aapt, and write Robolectric's
# test_config.properties. Called by pom.xml at generate-sources with the build directory.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
B=$(pwd)
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -q -o "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'
        done
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
stubres=()
[ -n "$(ls -A stubs/res 2>/dev/null)" ] && stubres=(-S stubs/res)
assets=()
[ -n "$(ls -A src/main/assets 2>/dev/null)" ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${stubres[@]}" "${res[@]}" \
    "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# the first commit's Manifest class stays the one Manifest
rm -f "$T/generated-sources/r/wksc/com/miyi/Manifest.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_assets=$B/src/main/assets
PROPS
