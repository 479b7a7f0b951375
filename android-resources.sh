#!/usr/bin/env bash
# Unpacks the androidx AARs that maven-dependency-plugin copied to target/aar, puts their classes on
# the class path (target/classes) and links every resource with Debian's aapt: the R classes go to
# target/generated-sources/r and the resource APK, which Robolectric reads, to target/resources.ap_.
# Usage: android-resources.sh FRAMEWORK_RES_APK
set -euo pipefail
framework=$1
out=target/generated-sources/r
rm -rf "$out" target/aar-unpacked
mkdir -p "$out" target/classes target/aar-unpacked
res=(-S src/main/res)
packages=com.renlelin.accubin
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    -J "$out" --extra-packages "$packages" -F target/resources.ap_
