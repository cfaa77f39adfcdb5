#!/usr/bin/env bash
# Run by Maven (generate-sources): unzips the AARs that maven-dependency-plugin copied to target/aars,
# puts their classes into target/classes, and links the app's and the AARs' resources with aapt into
# target/generated-sources/r (R for the app and each library package) and target/resources.ap_ (with src/main/assets).
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res_args=()
packages=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Rewrite what aapt v1 rejects as shipped.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$out/classes/META-INF/MANIFEST.MF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -J "$out/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"
