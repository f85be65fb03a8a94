#!/usr/bin/env bash
# generate-sources step (pom.xml): unpack the AARs that maven-dependency-plugin copied to target/aar/{main,test}
# (classes into target/classes or target/test-classes, res for aapt), compile the resources with Debian's
# aapt v1 (R of the app and of every library into target/generated-sources/r, binary resources into
# target/android/resources.ap_) and write the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
B=$PWD/target A=$PWD/target/android
rm -rf "$A" "$B/generated-sources/r"
mkdir -p "$B/generated-sources/r" "$B/classes" "$B/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=() assets=()
for aar in "$B"/aar/main/*.aar "$B"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=$A/${aar#"$B"/} out=$B/classes d=${d%.aar}
  [[ $aar == */aar/test/* ]] && out=$B/test-classes
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$out" = "$B/classes" ] || continue
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name="x"/> in values files
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  -J "$B/generated-sources/r" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  --output-text-symbols "$A" -F "$A/resources.ap_"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$A/resources.ap_" "$pkg" > "$B/test-classes/com/android/tools/test_config.properties"
