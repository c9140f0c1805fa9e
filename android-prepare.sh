#!/bin/sh
# Runs from the project folder in Maven's generate-sources phase (maven-antrun-plugin),
# with the build directory and then the resolved AAR files as arguments. Needs aapt, unzip and framework-res.apk:
#   apt-get install -y aapt android-framework-res unzip
set -eu
T=$1
shift
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

RES="-S src/main/res"   # the app's own res first: on a clash the first -S wins
PKGS=""
i=0
for aar in $(printf '%s\n' "$@" | sort); do
  i=$((i + 1))
  d="$T/aar/$i-$(basename "$aar" .aar)"
  unzip -qq -o "$aar" -d "$d"
  # the AAR's code reaches the compile and test class paths through target/classes
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$T/classes"; fi
  done
  # its resources are linked with the app's; its R class is generated with the same ids
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES="$RES -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
PKGS=$(printf '%s\n' $PKGS | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  $RES \
  --extra-packages "$PKGS" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# Robolectric's build-system API (read by org.robolectric.internal.DefaultManifestFactory)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
