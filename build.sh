#!/bin/sh
# Builds the app and starts it under Robolectric in its test.
set -e
command -v aapt2 >/dev/null || { apt-get update && apt-get install -y aapt; }
L=target/lib C=target/classes
mvn -q dependency:copy-dependencies -DoutputDirectory=$L
for a in $L/*.aar; do unzip -p $a classes.jar > ${a%.aar}.jar; done
mkdir -p $C/com/android/tools
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml -A src/main/assets -I $L/android-all-*.jar
echo android_resource_apk=target/app.apk > $C/com/android/tools/test_config.properties
javac -d $C -cp "$L/*" $(find src stubs -name '*.java')
java -cp "$C:$L/*" org.junit.runner.JUnitCore com.dralavex.admin.MainActivityTest
