#!/bin/bash
# Unpacks the AAR libraries' classes, links all resources with aapt (R for the app and each library) and builds
# the asset databases from src/main/sql.
set -e
T=target; A=$T/aars
mkdir -p $T/aar-classes $T/classes $T/generated-sources/aapt $T/classes/com/android/tools
args=(); pkgs=()
for f in $A/*.aar; do d=${f%.aar}; [ -d $d ] || unzip -qo $f -d $d; done
for d in $A/*/; do
  for j in $d/classes.jar $d/libs/*.jar; do  # exit 11: a jar with nothing but META-INF
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/aar-classes -x 'META-INF/*' || [ $? = 11 ]; fi
  done
  [ -d $d/res ] && args+=(-S $d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && [ -f $d/R.txt ] && [ -s $d/R.txt ] && pkgs+=($p)
done
cp -r $T/aar-classes/. $T/classes/
pkgs+=(com.ybs.countrypicker)  # DictionaryDetailsFragment names its R.drawable.ic_search
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p $T/assets
for f in src/main/sql/*.sql; do n=$(basename $f .sql); rm -f $T/assets/$n.db; sqlite3 $T/assets/$n.db < $f; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A $T/assets -J $T/generated-sources/aapt ${extra:+--extra-packages $extra} -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.mivavik.nursingprep
P
