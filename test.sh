set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
for a in target/aar/*.aar; do unzip -qo $a classes.jar -d target/x; unzip -qo target/x/classes.jar -d target/classes; done
unzip -qo target/aar/glide-*.aar -d target/glide
aapt package -m -J target/glide -M target/glide/AndroidManifest.xml -S target/glide/res -I /usr/share/android-framework-res/framework-res.apk
javac -d target/classes target/glide/com/bumptech/glide/R.java
mvn test
