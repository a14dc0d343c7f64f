#!/usr/bin/env bash
# Builds the resource apk and R.java for Robolectric, and puts the classes of every .aar
# dependency into target/classes. Run by Maven (exec-maven-plugin, generate-sources).
# Usage: android-res.sh <target dir> <aar files, ':'-separated> <android-all jar>
# The checked-in R.java files (com.core.base, com.quararo.note, com.quararo.user) keep their ids:
# they are pinned with --stable-ids, and no R is generated for those packages.
# Needs Debian's aapt2 and framework-res: apt-get install aapt android-framework-res unzip
set -euo pipefail
export LC_ALL=C
T=$1 AARS=$2 ANDROID_ALL=$3
FW=/usr/share/android-framework-res/framework-res.apk
W=$T/android
command -v aapt2 >/dev/null && command -v unzip >/dev/null && [ -f $FW ] ||
  { echo "needs: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$W" "$T/generated-sources/r" && mkdir -p "$W/aar" "$W/flat" "$W/fwx/res/values" "$T/classes" "$T/generated-sources/r"

# 1. Unpack each .aar; its classes.jar (and libs/*.jar) go into target/classes (compile + test classpath).
IFS=: read -ra list <<< "$AARS"
for f in "${list[@]}"; do
  d=$W/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
done
rm -f "$T/classes/module-info.class"

# 2. Debian's aapt2 (Android 10) predates <macro> (material 1.6+): inline the macros, then drop them.
for v in "$W"/aar/*/res/values/values.xml; do
  grep -q '<macro ' "$v" || continue
  sed -nE 's%.*<macro name="([^"]*)">([^<]*)</macro>.*%s#@macro/\1([^A-Za-z0-9_]|$)#\2\\1#g%p' "$v" > "$W/macros.sed"
  grep -rlE '@macro/' "$(dirname "$(dirname "$v")")" | xargs -r sed -i -E -f "$W/macros.sed"
  sed -i '/<macro /d' "$v"
done

# 3. framework-res.apk is API 29; libraries use newer framework resources (android:lStar, system colors).
#    Declare every public resource of android-all (API 35) missing from it, with its real id, in an
#    extra 'android' package that aapt2 links against next to framework-res.apk.
aapt dump resources $FW 2>/dev/null | sed -nE 's#.*spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):.*#\1#p' | sort -u > "$W/fw-old.txt"
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$string' \
    'android.R$integer' 'android.R$bool' 'android.R$drawable' \
  | awk '/^public final class/ {split($4, a, "$"); t = a[2]} /static final int .* = / {sub(";", "", $7); print t "/" $5, $7}' \
  | sort -k1,1 | join -v1 - "$W/fw-old.txt" \
  | awk 'BEGIN {print "<resources>"} {split($1, a, "/"); t = a[1]; n = a[2]
      if (t == "attr") print "<attr name=\"" n "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
      else if (t == "color" || t == "drawable") print "<" t " name=\"" n "\">#00000000</" t ">"
      else if (t == "dimen") print "<dimen name=\"" n "\">0dp</dimen>"
      else if (t == "integer") print "<integer name=\"" n "\">0</integer>"
      else if (t == "bool") print "<bool name=\"" n "\">false</bool>"
      else print "<string name=\"" n "\"></string>"
      printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, $2} END {print "</resources>"}' \
  > "$W/fwx/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$W/fwx/AndroidManifest.xml"
aapt package -f -x -M "$W/fwx/AndroidManifest.xml" -S "$W/fwx/res" -F "$W/framework-extra.apk"

# 4. Compile library resources and the app's own; link them, libraries as overlays under the app.
overlays=() packages=()
for d in "$W"/aar/*; do
  packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  aapt2 compile --dir "$d/res" -o "$W/flat/$(basename "$d").zip"
  overlays+=(-R "$W/flat/$(basename "$d").zip")
done
aapt2 compile --dir src/main/res -o "$W/flat/app.zip"
perl -ne 'our $t = $1 if /static final class (\w+)/; next if $t eq "styleable";
    next unless /int (\w+) = (0x[0-9a-fA-F]+|\d+);/; my ($n, $v) = ($1, $2);
    printf "com.pep.note:%s/%s = 0x%08x\n", $t, $n, $v =~ /^0x/ ? hex($v) : $v' \
  src/main/java/com/core/base/R.java src/main/java/com/quararo/note/R.java src/main/java/com/quararo/user/R.java \
  | sort -u > "$W/stable-ids.txt"
packages+=(com.quararo.main)
assets=() && [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$W/resources.ap_" --manifest src/main/AndroidManifest.xml "${assets[@]}" \
  -I $FW -I "$W/framework-extra.apk" --stable-ids "$W/stable-ids.txt" --auto-add-overlay "${overlays[@]}" -R "$W/flat/app.zip" \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
