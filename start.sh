#!/usr/bin/env bash
# Starts the app under Robolectric, its host here, against the stand-in server: stubs/server served
# on this machine by Python's http.server. Prints what the screen then shows, and ends by itself.
set -euo pipefail
cd "$(dirname "$0")"
python3 -m http.server 8765 --bind 127.0.0.1 --directory stubs/server >/dev/null 2>&1 &
trap 'kill $!' EXIT
mvn -q -B test -Dtest=StartApp -Dtinner.server=http://127.0.0.1:8765/
