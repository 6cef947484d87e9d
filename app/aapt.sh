#!/bin/bash
# Links the app's resources with every library's (copies prepared by libs/unpack-aars.sh) through Debian's aapt 1,
# writing R for the app package and for each library package, and the resource table that Robolectric loads.
set -e
app="$1"; target="$2"; libs="$3"
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=()
for res in "$libs"/res/*/; do args+=(-S "$res"); done
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(paste -sd: "$libs/packages.txt")" -F "$target/resources.ap_"
