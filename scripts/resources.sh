#!/usr/bin/env bash
# Makes R and the compiled resources (target/resources.ap_) with Debian's aapt2: each AAR that
# maven-dependency-plugin copied is unzipped, its classes put on the classpath (target/classes)
# and its resources linked with the app's under framework-res.apk.
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aars $t/flat $t/android
mkdir -p $t/aars $t/flat $t/android/gen $t/classes
libs=() late=() pkgs=()
for aar in $t/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $t/flat/$name.zip
    # appcompat, constraintlayout and material override the libraries they build on
    case $name in
      appcompat*|constraintlayout*|material*) late+=(-R $t/flat/$name.zip) ;;
      *) libs+=(-R $t/flat/$name.zip) ;;
    esac
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -o $t/resources.ap_ --manifest src/main/AndroidManifest.xml -I $fw --auto-add-overlay \
  "${libs[@]}" "${late[@]}" -R $t/flat/app.zip --java $t/android/gen \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --min-sdk-version 21 --target-sdk-version 34
javac -nowarn -d $t/classes $(find $t/android/gen -name '*.java')
