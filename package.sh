# aapt packages src/main/res under R.java's ids; $1 is the local Maven repository.
set -e
rm -rf target/res
mkdir -p target
cp -r src/main/res target/
awk 'BEGIN { print "<resources>" } END { print "</resources>" } / class [a-z]+ \{/ { t = $5 }
    / int / { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
        print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }' \
    src/main/java/com/quarovo/operadores/installtest/R.java > target/res/values/public.xml
v=14-robolectric-10818077
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.ap_ \
    -I "$1/org/robolectric/android-all/$v/android-all-$v.jar"
unzip -p "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar > target/monitor.jar
