#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources):
#   bash build-res.sh BASEDIR BUILD_DIR OUT_OF_BUILD_LIST
#  0. copies src/main/java to BUILD_DIR/src-in-build, less the files named in OUT_OF_BUILD_LIST
#     (one path under src/main/java a line; '#' starts a comment): the files that do not compile yet;
#  1. unzips the AARs that maven-dependency-plugin copied to BUILD_DIR/aar-files and unpacks
#     their classes.jar (and libs/*.jar) into BUILD_DIR/classes, which is on the compile and
#     test class path (Maven itself puts no AAR on a class path);
#  2. copies the app's res/ and rewrites it and the libraries' res/ so that Debian's aapt
#     (v1, framework-res of API 29) accepts them (see "fixes" below);
#  3. runs aapt once: R.java for the app package and for every library package that has
#     resources (--extra-packages) into BUILD_DIR/generated-sources/r, and the resource
#     package BUILD_DIR/resources.ap_ that Robolectric loads (binary resources mode).
# Needs: aapt, android-framework-res (Debian), perl, and unzip (else the JDK's jar is used).
set -euo pipefail
BASE=$1
OUT=$2
LIST=${3:-$BASE/out-of-build.txt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
COMPAT=$OUT/res-compat
APPRES=$OUT/res-app

command -v "$AAPT" >/dev/null || { echo "build-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "build-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

unz() { # unz ZIP DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$OUT/src-in-build"
mkdir -p "$OUT/src-in-build"
cp -r "$BASE/src/main/java/." "$OUT/src-in-build/"
if [ -f "$LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r f; do
    if [ -n "$f" ]; then rm -f "$OUT/src-in-build/$f"; fi
  done
fi

# A changed set of AARs (versions) leaves stale library classes behind: start target/classes anew.
stamp=$OUT/aar-files.list
ls "$OUT"/aar-files/ > "$stamp.new"
if [ -f "$stamp" ] && ! cmp -s "$stamp" "$stamp.new"; then rm -rf "$OUT/classes"; fi
mv "$stamp.new" "$stamp"

rm -rf "$AARS" "$GEN" "$COMPAT" "$APPRES"
mkdir -p "$AARS" "$GEN" "$COMPAT/values" "$OUT/classes"

resdirs=()
pkgs=()
for aar in "$OUT"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  d=$AARS/$name
  unz "$aar" "$d"
  if [ -f "$d/classes.jar" ]; then unz "$d/classes.jar" "$OUT/classes"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$OUT/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
  # an R class only for libraries with resources (an empty R.txt means none)
  if [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF"
mkdir -p "$APPRES"
if [ -d "$BASE/src/main/res" ]; then cp -r "$BASE/src/main/res/." "$APPRES/"; fi

# Attributes that the API 29 framework knows.
"$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
  | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
  | sed 's#.*/##' | sort -u > "$OUT/framework-attrs.txt"

# Fixes, for aapt v1 and the API 29 framework, on the copies (app res and library res):
#  - drop folders qualified -v30 and higher (they use API 30+ attributes and resources);
#  - <id name="x"/>                -> <item type="id" name="x"/>
#  - <macro name="m">v</macro>     dropped, every @macro/m replaced by v (aapt2-only feature);
#  - <dimen name="d">30%</dimen>   -> <item name="d" type="dimen">30%</item>
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/> (no redefinition);
#  - in XML files "@id/x" -> "@+id/x" (aapt v1 allows no forward reference to an id);
#  - an android:x unknown to API 29 (e.g. lStar): in a declare-styleable it becomes a local
#    attr "android_x" (R.styleable.Foo_android_x keeps its name, so library code still links);
#    a style <item name="android:x"> and an XML attribute android:x="..." are removed.
find "$APPRES" "${resdirs[@]}" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
perl -0777 -e '
  use strict; use warnings;
  my ($attrfile, $compat, @dirs) = @ARGV;
  open(my $fh, "<", $attrfile) or die; my %known = map { ($_ => 1) } split /\s+/, scalar <$fh>; close $fh;
  my @files;
  for my $d (@dirs) { push @files, grep { -f } glob("$d/*/*.xml"); }
  my (%macro, %local);
  for my $f (@files) {
    next unless $f =~ m{/values[^/]*/[^/]+\.xml$};
    open(my $in, "<", $f) or die; my $s = <$in>; close $in;
    while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2; }
  }
  for my $f (@files) {
    open(my $in, "<", $f) or die; my $s = <$in>; close $in; my $o = $s;
    if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
      $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}sg;
      $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      $s =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
      $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      $s =~ s{<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)}{$known{$1} ? $& : ""}sge;
      $s =~ s{<attr\s+name="android:(\w+)"}{ if ($known{$1}) { $& } else { $local{$1} = 1; "<attr name=\"android_$1\"" } }ge;
    } else {
      $s =~ s{\s+android:(\w+)="[^"]*"}{$known{$1} ? $& : ""}ge;
      $s =~ s{"\@id/}{"\@+id/}g;
    }
    for (1..3) { $s =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : $&}ge; }
    if ($s ne $o) { open(my $out, ">", $f) or die; print $out $s; close $out; }
  }
  open(my $out, ">", "$compat/values/compat_attrs.xml") or die;
  print $out "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
  print $out "    <attr name=\"android_$_\"/>\n" for sort keys %local;
  print $out "</resources>\n"; close $out;
' "$OUT/framework-attrs.txt" "$COMPAT" "$APPRES" "${resdirs[@]}"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
     -M "$MANIFEST"
     -S "$APPRES" -S "$COMPAT")
for r in "${resdirs[@]}"; do cmd+=(-S "$r"); done
if [ -d "$BASE/src/main/assets" ]; then cmd+=(-A "$BASE/src/main/assets"); fi
cmd+=(-I "$FRAMEWORK" -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_")
printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${cmd[@]}"
