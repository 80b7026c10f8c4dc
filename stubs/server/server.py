#!/usr/bin/env python3
"""Stand-in for two web services the app calls, which these machines cannot reach:

  translate.googleapis.com  GET or POST /translate_a/single  (client, sl, tl, dt, q, ie, oe in the
                            query or a form body) -> Google's JSON array, translated by Debian's
                            apertium for the language pairs installed; 400 for a pair it lacks
  api.dictionaryapi.dev     GET /api/v2/entries/en/<word> -> dictionaryapi.dev's JSON list, from
                            Debian's WordNet (`wn WORD -over`); 404 for a word it doesn't know

One HTTPS server for both names (the run maps them to 127.0.0.1 and trusts the certificate that
make-cert.sh made). Python 3 standard library only.

Usage: server.py [--port 443] [--bind 127.0.0.1] [--cert FILE] [--key FILE]
       (cert/key default to $STANDIN_CERT/$STANDIN_KEY, else target/standin/server.{crt,key})
"""
import argparse, json, os, re, ssl, subprocess, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
ENV = dict(os.environ, LC_ALL="C.UTF-8")

# ISO 639-1 (what the app sends, Google style: "en", "pt-PT", "iw") -> ISO 639-3 (apertium's modes)
ISO3 = {"af": "afr", "an": "arg", "ar": "ara", "be": "bel", "bg": "bul", "br": "bre", "ca": "cat",
        "cs": "ces", "cy": "cym", "da": "dan", "de": "deu", "el": "ell", "en": "eng", "eo": "epo",
        "es": "spa", "et": "est", "eu": "eus", "fa": "fas", "fi": "fin", "fr": "fra", "ga": "gle",
        "gl": "glg", "he": "heb", "iw": "heb", "hi": "hin", "hu": "hun", "id": "ind", "is": "isl",
        "it": "ita", "ja": "jpn", "kk": "kaz", "ko": "kor", "ky": "kir", "lt": "lit", "lv": "lav",
        "mk": "mkd", "mt": "mlt", "nb": "nob", "no": "nob", "nn": "nno", "nl": "nld", "oc": "oci",
        "pl": "pol", "pt": "por", "ro": "ron", "ru": "rus", "sc": "srd", "sk": "slk", "sl": "slv",
        "sq": "sqi", "sv": "swe", "tr": "tur", "tt": "tat", "uk": "ukr", "ur": "urd", "uz": "uzb",
        "zh": "zho"}
ISO2 = {v: k for k, v in ISO3.items() if k not in ("iw", "no")}
POS = {"noun": "noun", "verb": "verb", "adj": "adjective", "adv": "adverb"}
NOT_FOUND = {"title": "No Definitions Found",
             "message": "Sorry pal, we couldn't find definitions for the word you were looking for.",
             "resolution": "You can try the search again at later time or head to the web instead."}


class BadRequest(Exception):
    pass


def iso3(code):
    code = code.strip().lower().split("-")[0].split("_")[0]
    return ISO3.get(code, code)


def installed_modes():
    """{(src3, dst3): mode} for the plain pairs `apertium -l` lists (variants like spa-eng_US left out)."""
    out = subprocess.run(["apertium", "-l"], capture_output=True, text=True, encoding="utf-8", env=ENV).stdout
    modes = {}
    for mode in out.split():
        m = re.fullmatch(r"([a-z]{2,3})-([a-z]{2,3})", mode)
        if m:
            modes[(iso3(m.group(1)), iso3(m.group(2)))] = mode
    return modes


MODES = {}


def apertium(mode, text, unknown_marks=False):
    args = ["apertium"] + ([] if unknown_marks else ["-u"]) + [mode]
    out = subprocess.run(args, input=text, capture_output=True, text=True, encoding="utf-8", env=ENV, timeout=60)
    if out.returncode != 0:
        raise RuntimeError(out.stderr.strip() or "apertium failed")
    return out.stdout if text.endswith("\n") else out.stdout.rstrip("\n")


# the app's masks ("^~^" for "&", "!^" for "%", "~~" for a newline) and line breaks: kept in place,
# with the text between them translated piece by piece, so that apertium moves no word across them
SEPARATORS = re.compile(r"((?:\s*(?:!?[\^~]+|\n))+\s*)")


def translate_text(mode, text):
    parts = SEPARATORS.split(text)
    pieces = [i for i in range(0, len(parts), 2) if parts[i].strip()]
    if not pieces:
        return text
    # one apertium run for all pieces, each its own sentence; one run each if that doesn't split back
    out = apertium(mode, "\n.\n".join(parts[i].strip() for i in pieces)).split("\n.\n")
    if len(out) != len(pieces):
        out = [apertium(mode, parts[i].strip()) for i in pieces]
    for i, t in zip(pieces, out):
        p = parts[i]
        parts[i] = p[:len(p) - len(p.lstrip())] + t.strip() + p[len(p.rstrip()):]
    return "".join(parts)


def detect(text, tl3):
    """sl=auto: the installed language whose analyser leaves the fewest words unknown ('*word');
    on a tie, one that can be translated into tl."""
    best = None
    for src in sorted({s for s, _ in MODES} | {tl3}):
        mode = MODES.get((src, tl3)) or next((m for (s, _), m in sorted(MODES.items()) if s == src), None)
        if mode is None:
            continue
        unknown = len(re.findall(r"(?:^|\s)\*\w", apertium(mode, text, unknown_marks=True)))
        key = (unknown, src == tl3, (src, tl3) not in MODES)
        if best is None or key < best[0]:
            best = (key, src)
    return best[1] if best else tl3


def translate(params):
    q, sl, tl = params.get("q", ""), params.get("sl", "auto") or "auto", params.get("tl", "")
    if not tl or tl == "auto":
        raise BadRequest("tl is required")
    tl3 = iso3(tl)
    sl3 = detect(q, tl3) if sl == "auto" and q.strip() else iso3(sl if sl != "auto" else tl)
    if sl3 == tl3:
        out = q
    elif (sl3, tl3) in MODES:
        out = translate_text(MODES[(sl3, tl3)], q)
    else:
        raise BadRequest(f"no installed language pair {sl}-{tl}"
                         f" (installed: {', '.join(sorted(MODES.values()))})")
    code = ISO2.get(sl3, sl3) if sl == "auto" else sl
    segments = [[out, q, None, None, 10]] if q else []
    # Google's shape: [segments, null, source language, ..., [[detected], null, [confidence], [detected]]]
    return [segments, None, code, None, None, None, 1, [], [[code], None, [1], [code]]]


def define(word):
    """dictionaryapi.dev's entries for word from WordNet: one entry per base form ('dogs' -> dog),
    the word's own form first; meanings by part of speech; None when WordNet has no sense."""
    if not word or word.startswith("-"):
        return None
    out = subprocess.run(["wn", word, "-over"], capture_output=True, text=True, encoding="utf-8",
                         env=ENV, timeout=60).stdout  # exit code = number of senses
    entries, meanings = {}, None
    for line in out.splitlines():
        m = re.match(r"Overview of (\w+) (.+)$", line)
        if m:
            head = m.group(2).strip().replace("_", " ")
            entry = entries.setdefault(head, {"word": head, "phonetics": [], "meanings": [], "license": {
                "name": "WordNet 3.0 license", "url": "https://wordnet.princeton.edu/license-and-commercial-use"},
                "sourceUrls": ["https://wordnet.princeton.edu/"]})
            meanings = {"partOfSpeech": POS.get(m.group(1), m.group(1)), "definitions": [],
                        "synonyms": [], "antonyms": []}
            entry["meanings"].append(meanings)
            continue
        m = re.match(r"\d+\. (?:\(\d+\) )?(.*?) -- \((.*)\)$", line)
        if m and meanings is not None:
            gloss = m.group(2)
            definition = gloss.split('"', 1)[0].strip().rstrip(";").strip()
            definition = definition[:1].upper() + definition[1:] + ("" if definition[-1:] in ".!?" else ".")
            synonyms = [s.strip() for s in m.group(1).split(",") if s.strip() and s.strip().lower() != head.lower()]
            d = {"definition": definition, "synonyms": synonyms, "antonyms": []}
            examples = re.findall(r'"([^"]*)"', gloss)
            if examples:
                d["example"] = examples[0]
            meanings["definitions"].append(d)
            for s in synonyms:
                if s not in meanings["synonyms"]:
                    meanings["synonyms"].append(s)
    for entry in entries.values():
        entry["meanings"] = [mn for mn in entry["meanings"] if mn["definitions"]]
    found = [e for e in entries.values() if e["meanings"]]
    own = [e for e in found if e["word"].lower() == word.lower()]
    return own or found or None


class Server(ThreadingHTTPServer):
    daemon_threads = True
    context = None

    def get_request(self):
        # TLS handshake in the connection's own thread (on first read), so a slow or plain-TCP
        # client (such as a port probe) never holds up the accepting loop
        sock, addr = self.socket.accept()
        return self.context.wrap_socket(sock, server_side=True, do_handshake_on_connect=False), addr

    def handle_error(self, request, client_address):
        if not isinstance(sys.exc_info()[1], OSError):  # failed handshakes and resets: nothing to report
            super().handle_error(request, client_address)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, code, obj):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_any(self, form):
        path = self.path
        try:  # the request line is read as Latin-1; a client may have sent raw UTF-8 in the query
            path = path.encode("latin-1").decode("utf-8")
        except UnicodeError:
            pass
        url = urlsplit(path)
        params = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        params.update({k: v[-1] for k, v in parse_qs(form, keep_blank_values=True).items()})
        try:
            if url.path == "/translate_a/single":
                self.reply(200, translate(params))
            elif url.path.startswith("/api/v2/entries/en/") and self.command == "GET":
                entries = define(unquote(url.path[len("/api/v2/entries/en/"):]).strip())
                if entries:
                    self.reply(200, entries)
                else:
                    self.reply(404, NOT_FOUND)
            else:
                self.reply(404, {"error": {"code": 404, "message": "not found: " + url.path}})
        except BadRequest as e:
            self.reply(400, {"error": {"code": 400, "message": str(e)}})
        except Exception as e:  # report, don't die
            self.reply(500, {"error": {"code": 500, "message": str(e)}})

    def do_GET(self):
        self.handle_any("")

    def do_POST(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            body = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    self.rfile.readline()
                    break
                body += self.rfile.read(size)
                self.rfile.readline()
        else:
            body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.handle_any(body.decode("utf-8", "replace"))


def main():
    p = argparse.ArgumentParser(description="Stand-in HTTPS server for translate.googleapis.com and api.dictionaryapi.dev")
    p.add_argument("--port", type=int, default=443)
    p.add_argument("--bind", default="127.0.0.1")
    p.add_argument("--cert", default=os.environ.get("STANDIN_CERT", os.path.join(ROOT, "target/standin/server.crt")))
    p.add_argument("--key", default=os.environ.get("STANDIN_KEY", os.path.join(ROOT, "target/standin/server.key")))
    a = p.parse_args()
    MODES.update(installed_modes())
    Server.context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    Server.context.load_cert_chain(a.cert, a.key)
    httpd = Server((a.bind, a.port), Handler)
    print(f"stand-in listening on https://{a.bind}:{a.port}, apertium pairs: {sorted(MODES.values())}", flush=True)
    httpd.serve_forever()


if __name__ == "__main__":
    main()
