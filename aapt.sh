#!/usr/bin/env bash
# Run by Maven (pom.xml) in generate-sources: unpacks the AARs that it copied to target/aars and
# target/test-aars, puts their classes on the class paths, runs Debian's aapt over src/main/res and
# their res (R.java, target/resources.ap_) and tells Robolectric where the app is.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes test-classes/com/android/tools
res=() packages=()
for f in aars/*.aar test-aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    out=classes; [[ $f == test-aars/* ]] && out=test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        unzip -qo "$j" -d "$out" 
    done
    [ -d "$d/res" ] || continue
    # What aapt 1 can't read: <id name=…/>, a format on a redefined android: attr, @id/ in layouts.
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/resources.ap_
android_custom_package=com.torvivex.tinnermobile
EOF
