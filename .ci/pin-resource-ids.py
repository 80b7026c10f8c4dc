#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids.xml) so that aapt gives every resource the app
defines the id that the committed R.java holds. Run it after adding or removing a resource."""
import glob, os, re

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(top, "src/main/res")
rjava = open(os.path.join(top, "src/main/java/com/zenbevex/languages/translate/R.java")).read()

pinned = {}
for cls, body in re.findall(r"static final class (\w+) \{(.*?)\n    \}", rjava, re.S):
    for name, value in re.findall(r"int (\w+) = (0x[0-9a-f]+);", body):
        pinned[(cls, name)] = value

defined = set()
for path in glob.glob(os.path.join(res, "*", "*")):
    folder, fname = os.path.basename(os.path.dirname(path)), os.path.basename(path)
    kind = folder.split("-")[0]
    if kind != "values":
        defined.add((kind, fname.split(".")[0]))
        if fname.endswith(".xml"):
            defined.update(("id", i) for i in re.findall(r'"@\+id/(\w+)"', open(path).read()))
    elif fname not in ("public.xml", "ids.xml"):
        text = open(path).read()
        for tag, name in re.findall(r"<(string-array|integer-array|array|string|color|style|item type=\"id\")\s+name=\"([\w.]+)\"", text):
            kind = {"string-array": "array", "integer-array": "array", 'item type="id"': "id"}.get(tag, tag)
            defined.add((kind, name))

ids = sorted(name for kind, name in defined if kind == "id" and ("id", name) in pinned)
with open(os.path.join(res, "values/ids.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- every pinned id, declared before the layouts use it -->\n<resources>\n')
    f.writelines(f'    <item type="id" name="{n}" />\n' for n in ids)
    f.write("</resources>\n")

with open(os.path.join(res, "values/public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- ids of the committed R.java; written by .ci/pin-resource-ids.py -->\n<resources>\n')
    for kind, name in sorted(defined):
        key = (kind, name.replace(".", "_"))
        if key in pinned:
            f.write(f'    <public type="{kind}" name="{name}" id="{pinned[key]}" />\n')
    f.write("</resources>\n")
missing = sorted(f"{k}/{n}" for k, n in defined if (k, n.replace(".", "_")) not in pinned and k != "id")
if missing:
    print("defined but not in R.java:", " ".join(missing))
