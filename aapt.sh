#!/bin/sh
# Android step of the Maven build, run by exec-maven-plugin in phase generate-sources, right after
# dependency:copy-dependencies has copied every AAR (direct and transitive) to target/aars/.
#  1. unzips each AAR next to itself, and its classes.jar (+ libs/*.jar) into target/classes,
#     which Maven already puts on the Kotlin/Java compile class path and on the test class path;
#  2. compiles src/main/res + every AAR's res/ with aapt against framework-res.apk (API 29) into
#     target/app.ap_, writing R.java for the app and for each library package that has resources
#     (AAR classes.jar files hold no R classes) into target/generated-sources/aapt;
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
# Needs: apt-get install aapt android-framework-res
set -eu
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

mkdir -p "$T/classes" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
res="" pkgs=""
for f in "$T"/aars/*.aar; do
  aar=${f%.aar}
  rm -rf "$aar" && unzip -qo "$f" -d "$aar"
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  [ -d "$aar/res" ] || continue
  # AARs are built for aapt2; rewrite what aapt 10 rejects:
  #  <id name="x"/>                          -> <item type="id" name="x"/>
  #  <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...>
  #  <attr format="..." name="android:x"/>   -> <attr name="android:x"/> (a reference, not a definition)
  #  <attr name="android:lStar"/> (API 31)   -> a local float attr named android_lStar, so that
  #                                             R.styleable.ColorStateListItem_android_lStar exists
  #  "@id/x" before "@+id/x" in layouts      -> "@+id/x"
  #  res/*-v30 and newer                     -> dropped (name API 30+ framework resources)
  find "$aar/res" -name '*.xml' -path '*/values*' -exec sed -i \
    -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' {} +
  find "$aar/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  for d in "$aar"/res/*-v[0-9]*; do
    if [ -d "$d" ] && [ "${d##*-v}" -gt 29 ]; then rm -rf "$d"; fi
  done
  res="$res -S $aar/res"
  if [ -s "$aar/R.txt" ]; then pkgs="$pkgs:$(manifest_package "$aar/AndroidManifest.xml")"; fi
done

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $res \
  -I "$FRAMEWORK" --extra-packages "com.dream.baselib:com.dream.common${pkgs}" \
  -J "$T/generated-sources/aapt" -F "$T/app.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$(manifest_package src/main/AndroidManifest.xml)
EOF
