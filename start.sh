#!/usr/bin/env bash
# The start: builds the app and its test classes, then runs AppConsole (MainActivity under
# Robolectric) reading commands from standard input.
set -e
cd "$(dirname "$0")"
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:target/monitor/classes.jar:$(cat target/cp.txt)" start.AppConsole
