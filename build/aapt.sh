#!/usr/bin/env bash
# Usage: aapt.sh <basedir> <build dir> <framework-res.apk>
# Links src/main/res + every unpacked AAR's res/ with aapt v1, writes R.java for the
# app package and for each library package, and the resource apk Robolectric loads.
set -euo pipefail
BASE=$1; T=$2; FW=$3
AARS=$T/aar/main
# 1. unpack each AAR (copied by maven-dependency-plugin, which has no 'aar' unarchiver) into its own folder
for scope in main test; do
  rm -rf "$T/aar/$scope"; mkdir -p "$T/aar/$scope"
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$T/aar/$scope/$n"
    # aapt v1 knows no top-level <id name=".."/> (an aapt2 short form): rewrite it
    if [ -d "$T/aar/$scope/$n/res" ]; then
      find "$T/aar/$scope/$n/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    fi
  done
done
GEN=$T/generated-sources/aapt
APK=$T/android/resources.ap_
rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
res_args=(); pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] || { echo "no package in $d" >&2; exit 1; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$pkg")
  fi
done
# aapt v1 wants an id declared before a plain @id/ reference (aapt2 does not): declare every id
# that any library uses, in a folder linked last
IDS=$T/aar/ids/res/values; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$AARS"/*/res --include='*.xml' 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
    | sed -E 's#(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"
res_args+=(-S "$T/aar/ids/res")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
# The app's res comes first: with aapt v1 the first -S wins over later ones.
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FW" \
  -J "$GEN" \
  --extra-packages "$extra" \
  --output-text-symbols "$T/android" \
  -F "$APK"
echo "aapt: linked $(( ${#res_args[@]} / 2 )) library res dirs, R for $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
# The code reads view ids also as R.ViewIds.x and as the top-level class ViewIds.x: both are copies
# of the app's R.id, made from the same generated ids (constants, so `case` labels keep working).
RJ=$GEN/com/torlazo/hellobillretaillite/R.java
python3 - "$RJ" <<'PY'
import sys
p = sys.argv[1]; s = open(p).read()
i = s.index('    public static final class id {'); j = s.index('\n    }\n', i) + 7
block = s[i:j]
s = s[:j] + block.replace('class id {', 'class ViewIds {', 1) + s[j:]
open(p, 'w').write(s)
top = 'package com.torlazo.hellobillretaillite;\n\n/** The app\'s view ids (a copy of R.id). */\n' + \
      block.replace('    public static final class id {', 'public final class ViewIds {', 1).replace('\n    ', '\n')
open(p.replace('R.java', 'ViewIds.java'), 'w').write(top)
PY
