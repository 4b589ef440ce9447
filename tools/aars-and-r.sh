#!/usr/bin/env bash
# Unpacks the AAR dependencies into the class folders and makes R with Debian's aapt (v1).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt" "$t/aapt"
res_args=(); pkgs=()
for scope in main test; do
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  for aar in "$t/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aars/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out" && rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
    done
    if [ "$scope" = main ] && [ -d "$d/res" ]; then
      for f in "$d"/res/values*/*.xml; do
        [ -e "$f" ] || continue
        sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\/>/d' "$f"
      done
      res_args+=(-S "$d/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && grep -rqs "${pkg//./\/}/R\\$" "$d/classes.jar" && pkgs+=("$pkg")
    fi
  done
done
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$fw" -J "$t/generated-sources/aapt" -F "$t/aapt/resources.ap_" "${extra[@]}"
