#!/usr/bin/env bash
# Unpacks the AAR dependencies into the class folders and makes R with Debian's aapt (v1).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt" "$t/aapt"
res_args=()
for scope in main test; do
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  for aar in "$t/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aars/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d "$out" && rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
    [ "$scope" = main ] && [ -d "$d/res" ] && res_args+=(-S "$d/res")
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/aapt" -F "$t/aapt/resources.ap_"
