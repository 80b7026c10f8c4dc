#!/bin/sh
# Makes the stand-in server's self-signed certificate (for translate.googleapis.com,
# api.dictionaryapi.dev, localhost, 127.0.0.1), its key, and a PKCS12 trust store holding the
# certificate (password "changeit") that test runs name in -Djavax.net.ssl.trustStore.
# Usage: make-cert.sh [DIR]   (default target/standin); does nothing when DIR already has all three.
# Needs openssl and a JDK keytool ($KEYTOOL, else keytool on the PATH).
set -eu
dir=${1:-target/standin}
[ -s "$dir/server.crt" ] && [ -s "$dir/server.key" ] && [ -s "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.crt" "$dir/server.key" "$dir/truststore.p12"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout "$dir/server.key" -out "$dir/server.crt" \
  -subj "/CN=translate.googleapis.com" \
  -addext "subjectAltName=DNS:translate.googleapis.com,DNS:api.dictionaryapi.dev,DNS:localhost,IP:127.0.0.1" \
  -addext "basicConstraints=critical,CA:TRUE" \
  -addext "keyUsage=critical,digitalSignature,keyEncipherment,keyCertSign" \
  -addext "extendedKeyUsage=serverAuth" 2>"$dir/openssl.log"
"${KEYTOOL:-keytool}" -importcert -noprompt -alias standin -file "$dir/server.crt" \
  -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null
