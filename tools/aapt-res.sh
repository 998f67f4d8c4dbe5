#!/bin/bash
# aapt-res.sh BASEDIR TARGETDIR LOCAL_REPO R_PACKAGE [EXTRA_APP_PACKAGES [FRAMEWORK]]
#
# Links the app's resources (src/main/res, then stubs/res for the stand-ins of libraries that are not served)
# together with the res/ of every AAR (Debian's Android-10 aapt,
# against Debian's API-29 framework-res.apk) and writes:
#   TARGETDIR/aapt/resources.ap_          resource APK (binary manifest + resources.arsc + compiled res)
#   TARGETDIR/aapt/R.txt                  final symbol table
#   TARGETDIR/generated-sources/r/...     R.java for R_PACKAGE and EXTRA_APP_PACKAGES
#                                         (colon separated, full R, same ids), and for every AAR
#                                         package an R.java holding the symbols listed in its R.txt
# Reads TARGETDIR/aar-order.txt and TARGETDIR/aar-test-order.txt (dependency:build-classpath of the
# main and the test-only AARs, in pom order) and TARGETDIR/jetified/*.aar (put first), and unpacks each AAR
# (unzip) under TARGETDIR/aar and TARGETDIR/aar-test, where the pom's antrun step takes their classes.jar.
set -euo pipefail
base=$1; target=$2; repo=${3%/}; rpkg=$4; extra=${5:-}
framework=${6:-/usr/share/android-framework-res/framework-res.apk}  # what aapt links against (-I)
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
stubres=$base/stubs/res
assets=$base/src/main/assets
out=$target/aapt
gen=$target/generated-sources/r

command -v unzip >/dev/null || { echo "aapt-res.sh: unzip not found: apt-get install unzip" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt-res.sh: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "aapt-res.sh: $framework not found (Debian package android-framework-res)" >&2; exit 1; }

# unpack the AARs (again only when the .aar is newer than its folder)
unpack_all() { # ORDERFILE DESTROOT
  local f rel dir; local -a list=()
  [ -f "$1" ] && IFS=: read -r -a list < "$1" || true
  for f in "${list[@]}"; do
    [ -n "$f" ] || continue
    rel=${f#"$repo"/}; rel=${rel#"$target"/}; dir=$2/${rel%.aar}
    if [ ! -f "$dir/.unpacked" ] || [ "$f" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"; touch "$dir/.unpacked"
    fi
  done
}
# the jetified AARs go first in the main list
jet=$(find "$target/jetified" -name '*.aar' 2>/dev/null | sort | tr '\n' : || true)
printf '%s%s' "$jet" "$(cat "$target/aar-order.txt" 2>/dev/null)" > "$target/aar-all.txt"
unpack_all "$target/aar-all.txt" "$target/aar"
unpack_all "$target/aar-test-order.txt" "$target/aar-test"

# up to date? (inputs: manifest, app res/assets, AAR list, this script)
if [ -f "$out/resources.ap_" ] && [ -d "$gen" ] &&
   [ -z "$(find "$manifest" "$appres" "$target/aar-order.txt" "$0" $( [ -d "$assets" ] && echo "$assets") $( [ -d "$stubres" ] && echo "$stubres") -newer "$out/resources.ap_" -print -quit)" ]; then
  exit 0
fi
rm -rf "$out" "$gen"; mkdir -p "$out/libres" "$gen"

# Rewrite aapt2-era XML into what aapt 10 accepts (same meaning):
#   <id name="x"/>                          -> <item name="x" type="id"/>
#   <attr format=".." name="android:x"/>    -> <attr name="android:x"/> (declare-styleable reuse)
#   <dimen name="x">30%</dimen>             -> <item name="x" type="dimen" format="fraction">30%</item>
#   "@id/x" in layouts etc.                 -> "@+id/x" (aapt 10 rejects ids used before their @+id)
normalize() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

S=(); declare -A rtxt=(); pkgorder=(); n=0
IFS=: read -r -a aars < "$target/aar-all.txt" || true
for f in "${aars[@]}"; do
  [ -n "$f" ] || continue
  rel=${f#"$repo"/}; rel=${rel#"$target"/}; dir=$target/aar/${rel%.aar}
  [ -f "$dir/AndroidManifest.xml" ] || { echo "aapt-res.sh: $dir not unpacked" >&2; exit 1; }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  n=$((n + 1))
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    copy=$out/libres/$(printf %03d $n)-$(basename "$f" .aar)
    cp -r "$dir/res" "$copy"; normalize "$copy"; S+=(-S "$copy")
  fi
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then
    [ -n "${rtxt[$pkg]:-}" ] || pkgorder+=("$pkg")
    rtxt[$pkg]="${rtxt[$pkg]:-} $dir/R.txt"
  fi
done

# <macro> (aapt2 only, Material >= 1.9): inline every @macro/NAME and drop the <macro> elements
if grep -rqs --include='*.xml' '<macro ' "$out/libres"; then
  grep -rhos --include='*.xml' '<macro name="[^"]*">[^<]*</macro>' "$out/libres" |
    sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1\t\2#' | sort -u |
    awk -F'\t' '{ v = $2; gsub(/[#&\\]/, "\\\\&", v); printf "s#@macro/%s\"#%s\"#g\ns#@macro/%s<#%s<#g\n", $1, v, $1, v }' > "$out/macros.sed"
  echo 's#<macro name="[^"]*">[^<]*</macro>##g' >> "$out/macros.sed"
  for i in 1 2; do
    { grep -rlZ --include='*.xml' -e '@macro/' -e '<macro ' "$out/libres" || true; } | xargs -0 -r sed -i -f "$out/macros.sed"
  done
fi

A=(); [ -d "$assets" ] && A=(-A "$assets")
R=(-S "$appres"); [ -d "$stubres" ] && R+=(-S "$stubres")
X=(); [ -n "$extra" ] && X=(--extra-packages "$extra")
rc=0
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${R[@]}" "${S[@]}" "${A[@]}" \
  -I "$framework" \
  -J "$gen" --custom-package "$rpkg" "${X[@]}" --output-text-symbols "$out" \
  -F "$out/resources.ap_" > "$out/aapt.log" 2>&1 || rc=$?
grep -v '^ResourceType W' "$out/aapt.log" >&2 || true   # (drop libandroidfw's table warnings)
[ $rc -eq 0 ] || { rm -f "$out/resources.ap_"; echo "aapt-res.sh: aapt failed ($rc)" >&2; exit $rc; }

# R for each AAR package: the symbols its R.txt lists, with the final values from the app's R.txt
apppkgs=":$rpkg:$extra:"
for pkg in "${pkgorder[@]}"; do
  case "$apppkgs" in *":$pkg:"*) continue;; esac
  d=$gen/${pkg//.//}; mkdir -p "$d"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; kind[$2 " " $3] = $1; next }
    { k = $2 " " $3
      if (k in seen) next; seen[k] = 1
      if (!(k in val)) { missing++; next }
      if (!($2 in types)) { types[$2] = 1; tl[nt++] = $2 }
      body[$2] = body[$2] sprintf("    public static %s %s = %s;\n", kind[k] == "int" ? "final int" : "int[]", $3, val[k]) }
    END {
      print "/* generated by aapt-res.sh from R.txt */"
      print "package " pkg ";"
      print "public final class R {"
      print "  private R() {}"
      for (i = 0; i < nt; i++) { t = tl[i]
        print "  public static final class " t " {"
        print "    private " t "() {}"
        printf "%s", body[t]
        print "  }" }
      print "}"
      if (missing) printf("aapt-res.sh: %s: %d symbols of its R.txt are not in the linked resources (older dependency versions); left out\n", pkg, missing) > "/dev/stderr"
    }' "$out/R.txt" ${rtxt[$pkg]} > "$d/R.java"
done
echo "aapt-res.sh: linked $(( ${#S[@]} / 2 )) AAR res dirs; R classes: $(find "$gen" -name R.java | wc -l)"
