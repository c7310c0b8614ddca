#!/usr/bin/env bash
# Run by Maven, which puts no AAR on a class path: unzips the AARs it copied to target/aar into the
# class folders, and has aapt make R for the app and each library and the APK that Robolectric loads.
set -euo pipefail
root=$PWD
cd target
res=() packages=()
for aar in $(find aar -name '*.aar'); do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    if [[ $aar == aar/androidx/test/* ]]; then
        unzip -qo "$dir/classes.jar" -d test-classes
        continue
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    # androidx.cardview.R is one of the app's own sources.
    if [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.quadelix.keep
END
