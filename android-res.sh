#!/usr/bin/env bash
# Run by the pom in generate-sources: unpacks the AAR dependencies, puts their classes in
# target/classes and builds the resource table with Debian's aapt, with an R class per library.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$target/classes"
  fi
  if [ -d "$dir/res" ]; then
    # aapt rejects the <id name="..."/> shorthand.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -I "$framework" -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R, with its fixed ids, is src/main/java/com/utilities/ebbillcalculator/R.java.
rm "$target/generated-sources/r/com/utilities/ebbillcalculator/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.utilities.ebbillcalculator
PROPS
