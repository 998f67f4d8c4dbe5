#!/usr/bin/env python3
"""Dev-time helper: the flat AndroidX/Material dependency list for pom.xml.

Maven cannot take AndroidX POMs as they are: they name AARs without <type>aar</type>, carry
version ranges that conflict ([2.5.1,2.5.1]) and Maven's nearest-wins picks versions that are
older than the ones the libraries were built against. This walks the POMs the way Gradle does
(highest requested version wins; --pin overrides), and prints every androidx.* / material
artifact of the closure as a <dependency> with type and a wildcard exclusion, each library
before the libraries it uses (pom order = resource overlay order in tools/aapt-res.sh).
Plain jars outside androidx (kotlin-stdlib, coroutines, ...) are listed on stderr: declare them.

usage: androidx-closure.py [--pin g:a:v ...] g:a:v ... > deps.xml
POMs are read from ~/.m2/repository; a missing one is fetched with `mvn dependency:get`
(or over HTTP when REPO_URL is set to the Maven repository's base URL).
"""
import os, re, subprocess, sys, urllib.request, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]

def pom(g, a, v):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    path = os.path.join(M2, rel)
    if not os.path.exists(path):
        if os.environ.get('REPO_URL'):
            data = urllib.request.urlopen(f"{os.environ['REPO_URL'].rstrip('/')}/{rel}", timeout=30).read()
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, 'wb').write(data)
        else:
            subprocess.run(['mvn', '-q', '-B', '-U', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                            '-Dtransitive=false'], check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return open(path, 'rb').read()

_cache = {}; missing = set()
def deps(g, a, v):
    if (g, a, v) not in _cache:
        try:
            r = ET.fromstring(pom(g, a, v))
        except Exception:  # not served: fine while a higher version is selected in the end
            missing.add((g, a, v)); _cache[(g, a, v)] = ('jar', []); return _cache[(g, a, v)]
        t = lambda e, n: (e.find(NS + n).text or '').strip() if e.find(NS + n) is not None else None
        out = []
        ds = r.find(NS + 'dependencies')
        for d in (ds if ds is not None else []):
            if (t(d, 'scope') or 'compile') not in ('compile', 'runtime') or t(d, 'optional') == 'true':
                continue
            dv = (t(d, 'version') or '').strip('[]()').split(',')[0]
            out.append((t(d, 'groupId'), t(d, 'artifactId'), dv))
        _cache[(g, a, v)] = (t(r, 'packaging') or 'jar', out)
    return _cache[(g, a, v)]

# Gradle aligns these through module metadata; Maven sees no such constraint, so do it here:
# whole groups released together, and X-ktx / X-jvm / X-android beside X.
ALIGNED_GROUPS = ('androidx.lifecycle', 'androidx.activity', 'androidx.fragment', 'androidx.appcompat',
                  'androidx.savedstate', 'androidx.arch.core', 'androidx.room', 'androidx.navigation',
                  'androidx.work', 'androidx.paging')
def align_key(g, a):
    if g in ALIGNED_GROUPS:
        return g
    return g + ':' + re.sub(r'(-ktx)?(-jvm|-android)?$', '', a)

SKIP = ('org.jetbrains.kotlin', 'com.android.support')  # declared by hand / replaced by androidx

def ours(g):
    return not g.startswith(SKIP)

args = sys.argv[1:]; pins = {}; roots = []
while args:
    x = args.pop(0)
    if x == '--pin':
        g, a, v = args.pop(0).split(':'); pins[(g, a)] = v
    else:
        roots.append(tuple(x.split(':')))
if not roots:
    sys.exit(__doc__)

best = {}
while True:  # walk with the currently selected versions until nothing changes
    asked = {}; todo = [(g, a, v) for g, a, v in roots]; seen = set()
    while todo:
        g, a, v = todo.pop()
        v = pins.get((g, a), v)
        if (g, a) not in asked or vkey(v) > vkey(asked[(g, a)]):
            asked[(g, a)] = v
        sel = max(best.get((g, a), v), v, key=vkey)
        if (g, a, sel) in seen or not ours(g):
            continue
        seen.add((g, a, sel))
        todo.extend(deps(g, a, sel)[1])
    top = {}
    for (g, a), v in asked.items():
        k = align_key(g, a)
        if k not in top or vkey(v) > vkey(top[k]): top[k] = v
    def aligned(g, a):
        if (g, a) in pins:
            return pins[(g, a)]
        v = top[align_key(g, a)]
        if v != asked[(g, a)] and ours(g):
            deps(g, a, v)
            if (g, a, v) in missing:  # that version is not served: keep the artifact's own
                return asked[(g, a)]
        return v
    asked = {(g, a): aligned(g, a) for (g, a) in asked}
    if asked == best:
        break
    best = asked

bad = [f'{g}:{a}:{v}' for g, a, v in missing if best.get((g, a)) == v]
if bad:
    sys.exit('POM not found for selected versions: ' + ' '.join(sorted(bad)) + ' (pin other versions)')
order = []; state = set()
def visit(g, a):
    if (g, a) in state:
        return
    state.add((g, a))
    if ours(g):
        for dg, da, _ in deps(g, a, best[(g, a)])[1]:
            visit(dg, da)
    order.append((g, a))
for g, a, v in reversed(roots):
    visit(g, a)
for g, a in reversed(order):
    if not ours(g):
        continue
    v = best[(g, a)]; pk = deps(g, a, v)[0]
    ty = '' if pk == 'jar' else f'<type>{pk}</type>'
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}'
          '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
ext = sorted(f'{g}:{a}:{best[(g, a)]}' for g, a in best if not ours(g))
sys.stderr.write('declare these plain jars yourself: ' + ' '.join(ext) + '\n')
sys.stderr.write('androidx.core:core resolved to ' + best.get(('androidx.core', 'core'), '-') + '\n')
