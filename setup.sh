#!/bin/sh
# Machine setup for the Maven + Robolectric build: Debian's aapt (v1), which links the resources.
set -e
if ! command -v aapt >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt >/dev/null
fi
aapt version
