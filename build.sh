#!/bin/bash
set -e
npm install --no-package-lock
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
mkdir -p target/aar target/gen target/classes
cap=node_modules/@capacitor/android/capacitor/src/main
cp=target/lib/*.jar
res="-S $cap/res"
for aar in target/lib/*.aar; do
  d=target/aar/$(basename $aar .aar)
  unzip -qo $aar -d $d
  cp="$cp $d/classes.jar"
  [ -d $d/res ] && res="$res -S $d/res"
  sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml 2>/dev/null || true
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
cp=$(echo $cp | tr ' ' :)
aapt package -f -m -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar $res --auto-add-overlay \
  -A src/main/assets -A $cap/assets -F target/app.ap_ -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${pkgs:1}
javac -d target/classes -cp $cp $(find src/*/java $cap/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.altatix.app.MainActivityTest
