#!/bin/bash
# Called by the Maven build (generate-sources) with the build directory, the app's manifest, its res
# folder and the framework-res.apk to compile against.
# 1. Maven puts no AAR on a class path: unpack each AAR's classes.jar (and libs/*.jar) into classes/.
# 2. Libraries read their own R classes and resources: copy each AAR's res/ and make it readable by
#    Debian's aapt (Android 10): the <id/> shorthand becomes <item type="id"/>, <macro> and the
#    Android 12 attribute lStar are dropped.
# 3. aapt makes R for the app and, with the same ids, for every library package, and packs the
#    resources (resources.ap_) that Robolectric loads.
set -e
out=$1 manifest=$2 res=$3 framework=$4
cd "$out"
mkdir -p classes aar-res generated-sources/r
for a in aars/*.aar; do
    n=$(basename "$a" .aar)
    if [ ! -e "classes/.unpacked-$n" ]; then
        rm -rf aar-tmp && mkdir aar-tmp
        unzip -q -o "$a" 'classes.jar' 'libs/*.jar' -d aar-tmp 2>/dev/null || true
        for j in aar-tmp/classes.jar aar-tmp/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' -d classes
        done
        rm -rf aar-tmp
        touch "classes/.unpacked-$n"
    fi
    case $n in
        # Views-only resources that need newer aapt features and that no code here loads.
        material-*|constraintlayout-2*) continue ;;
    esac
    if [ ! -d "aar-res/$n" ] && unzip -l "$a" | grep -q ' res/.*\.[a-z]*$'; then
        unzip -q -o "$a" 'res/*' AndroidManifest.xml -d "aar-res/$n"
        find "aar-res/$n/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e '/<macro /d' -e '/<attr name="android:lStar"\s*\/>/d' -e '/<item name="android:lStar">/d' \
            -e 's# android:lStar="[^"]*"##g' {} +
    fi
done
sources=() packages=()
for d in aar-res/*/; do
    sources+=(-S "${d}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$res" "${sources[@]}" -I "$framework" \
    -J generated-sources/r -F resources.ap_ ${extra:+--extra-packages "$extra"}
