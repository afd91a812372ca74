#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, mends their resources for
# Debian's aapt, puts their classes on the class path, and makes R and the resource table.
# Usage (from the pom, in target/): resources.sh <project dir> <app package> <framework-res.apk>
set -e
base=$1 package=$2 framework=$3
rm -rf aar-unpacked
mkdir -p aar-unpacked classes generated-sources/r test-classes/com/android/tools
for f in aar/*.aar; do unzip -q -o "$f" -d "aar-unpacked/$(basename "$f" .aar)"; done
for v in aar-unpacked/*/res/values/values.xml; do
  sed -i -E 's#<id name="([^"]+)"/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
done
for j in aar-unpacked/*/classes.jar aar-unpacked/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -q -o "$j" -d classes -x META-INF/MANIFEST.MF; fi
done
packages='' resdirs=()
for d in aar-unpacked/*; do
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    packages=$packages:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    resdirs+=(-S "$d/res")
  fi
done
assets=() assetsline=''
if [ -d "$base/src/main/assets" ]; then
  assets=(-A "$base/src/main/assets")
  assetsline="android_merged_assets=$base/src/main/assets"
fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  "${assets[@]}" -I "$framework" --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n%s\n' \
  "$PWD/resources.ap_" "$base/src/main/AndroidManifest.xml" "$package" "$assetsline" \
  > test-classes/com/android/tools/test_config.properties
