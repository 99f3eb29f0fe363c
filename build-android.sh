#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the AARs to target/aars/{main,test}).
#   build-android.sh <app package> <path of org.robolectric:android-all jar>
# Produces:
#   target/classes/            classes.jar (+ libs/*.jar) of every main AAR, and the compiled R classes
#   target/test-classes/       classes of test-only AARs (androidx.test:monitor, ...)
#   target/generated-sources/r R.java for the app package and every AAR package (aapt2 --extra-packages)
#   target/android/resources.ap_  binary resources for Robolectric (android_resource_apk)
# Only Debian's aapt2 (package aapt, 1:10.0.0: /usr/bin/aapt2, "2.19-debian") is used; no aapt 1.
set -euo pipefail
APP_PKG=$1
ANDROID_ALL=$2
T=target
W=$T/android
FW=/usr/share/android-framework-res/framework-res.apk
TOOLS=$(dirname "$0")/tools
log() { echo "[build-android] $*"; }

# the sources in the build: src/main/java less the files (or folders) that build-exclude.txt lists
rm -rf "$T/src-main"; mkdir -p "$T"; cp -r src/main/java "$T/src-main"
{ grep -v '^\s*\(#\|$\)' build-exclude.txt || true; } | sed "s|^src/main/java/|$T/src-main/|" | xargs -r rm -rf

# 0. tools: Debian's aapt2 (in package aapt) and framework-res.apk (API 29); install when missing
if ! command -v aapt2 >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  log "installing aapt (aapt2) + android-framework-res with apt-get"
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi

rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/aar" "$W/test-aar" "$W/flat" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# 1. unzip every AAR; classes.jar + libs/*.jar go to target/classes (main) or target/test-classes
#    (AARs that only the test scope brings). Maven then puts them on the class path by itself.
extract_classes() { # $1 = unzipped aar dir, $2 = class output dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/META-INF/versions" "$2/module-info.class"
}
for aar in "$T"/aars/main/*.aar; do
  d="$W/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  extract_classes "$d" "$T/classes"
done
if [ -d "$T/aars/test" ]; then
  for aar in "$T"/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] && continue   # already on the main class path
    d="$W/test-aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    extract_classes "$d" "$T/test-classes"
  done
fi

# 2. resource dirs and R packages of the AARs
RES_DIRS=(); PKGS=()
for d in "$W"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then RES_DIRS+=("$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
# com.ph.valvato.global: a resource package the app's code reads (its names are defined in the app's res)
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" com.ph.valvato.global | sort -u | paste -sd: -)

# 3. the app's res, copied (the fix below edits files). res/navigation stays as it is: aapt2 knows
#    the navigation type. res/values/public.xml (pinned ids) is compiled as is: aapt2 honours <public>.
APP_RES=$W/app-res
mkdir -p "$APP_RES/values"; if [ -d src/main/res ]; then cp -r src/main/res/. "$APP_RES"/; fi
perl "$TOOLS/public-order.pl" validate "$APP_RES/values"

# 4. this aapt2 predates <macro> (AGP 7+): inline the macros (the only AAPT2-era XML it rejects)
perl "$TOOLS/aapt2-fix-res.pl" "$APP_RES" "${RES_DIRS[@]}"

# 5. framework-res.apk is API 29; libraries reference newer public resources (android:lStar,
#    @android:color/system_*, ...). Build a small "android" package (id 0x01, aapt2 link -x) with
#    exactly those names at their real ids (read from android-all's android.R classes); aapt2 link
#    takes it as a second -I beside framework-res.apk. At run time Robolectric's SDK 35 framework
#    resolves these ids.
mkdir -p "$W/fwext/res/values" "$W/fwext/r"
aapt2 dump resources "$FW" \
  | perl -ne 'print "$1\n" if /^\s+resource 0x\w+ (\w+\/[\w.]+) PUBLIC/' > "$W/fwext/api29-public.txt"
(cd "$W/fwext/r" && unzip -q -o "$ANDROID_ALL" 'android/R$*.class')
classes=$(cd "$W/fwext/r" && ls android/ | sed -n 's/^\(R\$[a-z]*\)\.class$/android.\1/p')
javap -constants -cp "$W/fwext/r" $classes > "$W/fwext/android-R.txt"
perl "$TOOLS/fwext-values.pl" "$W/fwext/api29-public.txt" "$W/fwext/android-R.txt" \
  > "$W/fwext/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
  > "$W/fwext/AndroidManifest.xml"
aapt2 compile --dir "$W/fwext/res" -o "$W/fwext/res.zip"
aapt2 link -x --manifest "$W/fwext/AndroidManifest.xml" -o "$W/fwext/fwext.apk" "$W/fwext/res.zip"

# 6. compile: one archive of .flat files per AAR (in name order), one for the app
t0=$(date +%s%N)
FLATS=()
for r in "${RES_DIRS[@]}"; do
  n=${r%/res}; n=${n##*/}
  aapt2 compile --dir "$r" -o "$W/flat/$n.zip"
  FLATS+=("$W/flat/$n.zip")
done
aapt2 compile --dir "$APP_RES" -o "$W/flat/app.zip"
t1=$(date +%s%N)

# 7. link: every AAR's res and then the app's res as overlays (-R: the last one given wins, so the
#    app wins, and among the AARs the first in name order, as aapt 1's -S order did before).
#    The ids pinned in the app's values/public.xml come out as pinned; the other types take the
#    free type bytes from 0x01 up, the other entries the free entry indices from 0 up.
OVERLAYS=()
for ((i=${#FLATS[@]}-1; i>=0; i--)); do OVERLAYS+=(-R "${FLATS[$i]}"); done
OVERLAYS+=(-R "$W/flat/app.zip")
ASSET_ARGS=(); [ -d src/main/assets ] && ASSET_ARGS=(-A src/main/assets)
#    --emit-ids writes every assigned id (format of --stable-ids: "pkg:type/name = 0x7f010000").
aapt2 link -o "$W/resources.ap_" --manifest src/main/AndroidManifest.xml \
  -I "$W/fwext/fwext.apk" -I "$FW" --auto-add-overlay \
  --java "$T/generated-sources/r" --extra-packages "$EXTRA_PKGS" --emit-ids "$W/resource-ids.txt" \
  "${ASSET_ARGS[@]}" "${OVERLAYS[@]}"
t2=$(date +%s%N)
log "aapt2 compile $(( (t1 - t0) / 1000000 )) ms (${#FLATS[@]} AARs + app), link $(( (t2 - t1) / 1000000 )) ms"
perl "$TOOLS/public-order.pl" check "$APP_RES/values" "$T/generated-sources/r/${APP_PKG//.//}/R.java"

# 8. compile the R classes now (javac, ~35 big files), so kotlinc/javac only see them as classes
find "$T/generated-sources/r" -name R.java > "$W/r-sources.txt"
# R ids are constants that javac inlines; the compiler plugin cannot see that R changed, so make it
# recompile all Java sources (kotlin-maven-plugin recompiles everything anyway)
rm -rf "$T/maven-status/maven-compiler-plugin"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$W/r-sources.txt"
log "AARs: $(ls "$W/aar" | wc -l) main, R packages: $(wc -l < "$W/r-sources.txt"), resources: $W/resources.ap_"
