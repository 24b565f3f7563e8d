#!/usr/bin/env bash
# Compiles the app (Kotlin, then Java) offline and prints the compiler's errors, one per line.
cd "$(dirname "$0")/.." || exit 1
log=$(mktemp)
mvn -o -q -B compile > "$log" 2>&1
grep -E "^\[ERROR\] (file:|/)|^e: |aapt|error:|warning: ids|^  [a-z]+\." "$log" \
  | sed -e 's#\[ERROR\] ##' -e 's#file:///work/main/##' -e 's#/work/main/##' -e 's#target[^/]*/src-main/#src/main/java/#' | head -"${1:-600}"
rm -f "$log"
