#!/bin/bash
# Run by Maven before compiling: puts the classes of every AAR in target/aar on the class path
# (target/classes) and links their resources with the app's through Debian's aapt, which writes R
# for the app and each AAR package (target/r) and the resource file that Robolectric reads.
set -e
cd target
rm -rf exploded r && mkdir -p exploded r classes/com/android/tools
for aar in aar/*.aar; do
    d=exploded/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
    # Debian's aapt takes ids only as <item type="id">.
    [ ! -f "$d/res/values/values.xml" ] || sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
    [ ! -d "$d/res" ] || res+=(-S "$d/res")
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res "${res[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" -J r -F app.ap_
printf 'android_resource_apk=target/app.ap_\nandroid_merged_manifest=src/main/AndroidManifest.xml\n' \
    > classes/com/android/tools/test_config.properties
