#!/bin/bash
# Run by exec-maven-plugin in generate-sources (see pom.xml).
# usage: android-prep.sh <basedir> <target dir> <framework-res.apk> [excluded sources]
# Input : <target>/aar-files/<groupId>.<artifactId>.aar   (dependency:copy-dependencies, initialize)
# Output: <target>/aar/<groupId>.<artifactId>/...         (unzipped AARs)
#         <target>/classes/**                             (every AAR classes.jar, unzipped)
#         <target>/generated-sources/aapt/**/R.java       (app package + one R per AAR package with res)
#         <target>/aapt/resources.ap_                     (resource apk loaded by Robolectric)
#         <target>/included-src/**                        (src/main/java less the pom's excluded.sources)
set -euo pipefail
base=$1; target=$2; fw=$3; excluded=${4:-}
files=$target/aar-files; aar=$target/aar; classes=$target/classes
gen=$target/generated-sources/aapt; out=$target/aapt
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$aar" "$classes" "$out"

# a) unzip each AAR once (stamp file = the .aar it came from)
for f in "$files"/*.aar; do
  name=$(basename "$f" .aar); d=$aar/$name
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
    # Debian's aapt (aapt1) rejects the AAPT2-only tag <id name="x"/> (lifecycle-runtime,
    # lifecycle-viewmodel, savedstate): "Found tag id where item is expected".
    if [ -d "$d/res" ]; then
      { grep -rlE '<id name="' "$d"/res/values*/ 2>/dev/null || true; } \
        | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
    touch -r "$f" "$d/.stamp"
  fi
done

# a2) the sources both compilers read: src/main/java without the files the pom still excludes
rm -rf "$target/included-src"; cp -r "$base/src/main/java" "$target/included-src"
for f in $excluded; do rm -f "$target/included-src/$f"; done

# b) aapt: every AAR with a non-empty res/ gives -S <res> and its package for --extra-packages
sargs=(); pkgs=()
for d in "$aar"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  sargs+=(-S "$d/res"); pkgs+=("$pkg")
done
# androidx.cardview's R.java is first-commit code; the stand-ins' own packages get an R of their own.
extra=$(printf '%s\n' "${pkgs[@]}" com.common.control | grep -vx androidx.cardview | sort -u | paste -sd: -)
[ -d "$base/stubs/res" ] && sargs=(-S "$base/stubs/res" "${sargs[@]}")
rm -rf "$gen"; mkdir -p "$gen"
rc=0
# App res first: with several -S, the first one wins.
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  -S "$base/src/main/res" "${sargs[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_" > "$out/aapt.log" 2>&1 || rc=$?
# play-services-base prints 3 harmless "nothing matches overlay file ... watch-v20" lines
grep -v '^nothing matches overlay file' "$out/aapt.log" >&2 || true
[ $rc -eq 0 ] || { echo "aapt failed (rc=$rc), see $out/aapt.log" >&2; exit $rc; }
echo "android-prep: $(ls "$files" | wc -l) AARs, ${#pkgs[@]} with res, $(find "$gen" -name R.java | wc -l) R.java files"
