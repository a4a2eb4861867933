#!/usr/bin/env bash
# Makes the bundled database src/main/res/raw/cesdpay from cesdpay.sql (needs sqlite3).
set -euo pipefail
cd "$(dirname "$0")"
out=../res/raw/cesdpay
rm -f "$out" "$out.tmp"
sqlite3 "$out.tmp" < cesdpay.sql
sqlite3 "$out.tmp" "VACUUM;"
mv "$out.tmp" "$out"
