#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin wrote
# target/aars.txt (the AAR files Maven resolved, colon-separated, dependents first) and
# target/jetifier-core.jar. Needs Debian's aapt and android-framework-res (API 29); unzip is optional.
#  1. explodes each AAR into target/aar/<name>/; its classes.jar (+ libs/*.jar) go to target/classes,
#     where javac and surefire look anyway (Maven itself puts no AAR on a class path);
#  2. rewrites android.support.* references to AndroidX in non-AndroidX AARs (tools/Jetify.java);
#  3. patches AAR res/ for aapt v1 (see comments below) and compiles src/main/res plus every AAR's
#     res/ against framework-res.apk into target/resources.ap_ (what Robolectric loads, see
#     src/test/resources/com/android/tools/test_config.properties) and one R.java per package
#     that has resources (target/generated-sources/r).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"

# unzip is much faster than starting `jar` twice per AAR; fall back to jar where unzip is missing
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

res=(-S src/main/res)
pkgs=()
jetify=()
IFS=: read -ra aars < "$T/aars.txt" || true   # the file has no final newline
for f in "${aars[@]}"; do
  d="$PWD/$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  extract "$f" "$d"
  mkdir -p "$d/classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$d/classes"
  done
  case "$f" in */androidx/*|*/com/google/android/material/*) ;; *) jetify+=("$d/classes") ;; esac
  if [ -d "$d/res" ]; then
    # aapt v1 does not know the short form <id name="x"/> that newer AARs use, and rejects a
    # format="..." on an android: attribute inside <declare-styleable>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\?\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
    # resources for API 30+ need a newer framework-res than Debian's (API 29): drop them
    find "$d/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # core >= 1.7 declares android:lStar (API 31) in ColorStateListItem: drop it, alias it in R below
    find "$d/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    # aapt v1 has no <macro> (Material >= 1.9): inline every @macro/x, then drop the definitions
    m=$(find "$d/res" -path '*/values/*.xml' -exec sed -n 's|^\s*<macro name="\([^"]*\)">\([^<]*\)</macro>\s*$|s\|@macro/\1\\b\|\2\|g|p' {} +)
    if [ -n "$m" ]; then
      grep -rl '@macro/\|<macro ' "$d/res" | xargs sed -i -e "$m" -e '/<macro name=/d'
    fi
    # aapt v1 rejects a layout's "@id/x" that points forward to a later "@+id/x": make it "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
  fi
  # a library needs its own R class when its R.txt is not empty
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# some AARs (SmartRefreshLayout 2.x) are still built against android.support.*: map them to AndroidX
java tools/Jetify.java "$T/jetifier-core.jar" "${jetify[@]}"
# the AAR classes go where javac and surefire look anyway
for d in "$T"/aar/*/classes; do cp -r "$d"/. "$T/classes/"; done
rm -f "$T/classes/META-INF/MANIFEST.MF"

args=(package -f -m --auto-add-overlay
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}"
  -J "$T/generated-sources/r" -F "$T/resources.ap_")
[ -d src/main/assets ] && args+=(-A src/main/assets)
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt "${args[@]}"
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's|^\(\s*public static final int ColorStateListItem_\)lStar\s*=\s*\([0-9]*\);|&\n\1android_lStar=\2;|' {} +
