#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): unpacks the libraries' AARs, puts their classes on
# the compile and test classpaths, has Debian's aapt make every package's R and the resource APK
# that Robolectric reads, then adds the assets to that APK (aapt refuses non-ASCII file names).
set -euo pipefail
cd "$(dirname "$0")/../.."
t=$PWD/target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
res=() packages=()
for scope in main test; do
    for aar in "$t/aar/$scope"/*.aar; do
        d=$t/aar/x/$(basename "$aar" .aar)
        [ -d "$d" ] && continue
        mkdir -p "$d" && (cd "$d" && jar xf "$aar")
        [ "$scope" = main ] && out=$t/classes || out=$t/test-classes
        [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar")
        [ -d "$d/res" ] && res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
jar ufM "$t/resources.ap_" -C src/main assets
