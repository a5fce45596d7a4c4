#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources): unpacks the AARs that the dependency plugin copied to
# target/aar, rewrites what Debian's aapt (v1) can't read, makes R and the resource apk with aapt,
# and writes the file from which Robolectric reads the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
GEN=$T/generated-sources/r
rm -rf "$T/aar-x" "$GEN"
mkdir -p "$T/aar-x" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
for aar in $(find "$T/aar" -name '*.aar' | sort); do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$T/classes
  [[ $aar == "$T/aar/test/"* ]] && out=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3? "$d"/res/*-v4?
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F "$T/resources.ap_"
# Library code reads its own package's R: each gets an R whose classes extend the app's.
APP_R=$GEN/com/cyvetro/ycdzzj/R.java
sed -i 's/public static final class/public static class/' "$APP_R"
kinds=$(grep -o 'public static class [a-z]*' "$APP_R" | cut -d' ' -f4)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.cyvetro.ycdzzj ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p; public final class R {"
    for k in $kinds; do echo "public static final class $k extends com.cyvetro.ycdzzj.R.$k {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.cyvetro.ycdzzj\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
