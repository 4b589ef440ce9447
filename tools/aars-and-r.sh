#!/usr/bin/env bash
# Unpacks the AAR dependencies into the class folders and makes R with Debian's aapt (v1).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt" "$t/aapt"
res_args=(); pkgs=()
for scope in main test; do
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  for aar in "$t/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aars/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d "$out" && rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
    if [ "$scope" = main ] && [ -d "$d/res" ]; then
      # aapt v1 takes neither <id name=".."/> nor the android:lStar attribute.
      for f in "$d"/res/values*/*.xml; do
        [ -e "$f" ] && sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\/>/d' "$f"
      done
      res_args+=(-S "$d/res")
      # AAR jars carry no R: aapt writes one for each package whose classes read it.
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && unzip -p "$d/classes.jar" | grep -ac "${pkg//./\/}/R\\$" >/dev/null && pkgs+=("$pkg")
    fi
  done
done
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/aapt" -F "$t/aapt/resources.ap_" "${extra[@]}"
# android:lStar is newer than the framework that aapt builds against, so the line declaring it was
# dropped above; core still reads ColorStateListItem_android_lStar, which takes the index of the
# library's own lStar attribute (the one core falls back on).
find "$t/generated-sources/aapt" -name R.java -exec \
  sed -i 's/^\(\s*public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +
