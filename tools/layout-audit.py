#!/usr/bin/env python3
"""Flags layout faults in src/main/res/layout: LinearLayout without orientation (2+ children),
a match_parent child ahead of siblings along a LinearLayout's axis (no weights), and frame/relative/constraint
layouts of 3+ children where 3 have no place (2 in a constraint layout, which piles them at its top start)."""
import sys, os, glob, xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
def tag(e): return e.tag.split('.')[-1]
def kids(e): return [c for c in e if c.tag not in ('data','variable','import','requestFocus','tag')]
def placed(c, kind):
    keys = c.attrib.keys()
    if kind == 'frame': return A+'layout_gravity' in keys
    if kind == 'relative': return any(k.startswith(A+'layout_') and k not in (A+'layout_width',A+'layout_height') and not k.startswith(A+'layout_margin') for k in keys)
    if kind == 'constraint': return any(k.startswith(APP+'layout_constraint') for k in keys)
# ConstraintLayout helpers (no size of their own) need no place
HELPERS = ('Group', 'Barrier', 'Guideline', 'Placeholder', 'Flow', 'Layer')
out = []
root_dir = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res/layout'
for f in sorted(glob.glob(root_dir + '/*.xml')):
    name = os.path.basename(f)
    try: t = ET.parse(f)
    except Exception as ex: out.append(f'{name}: parse {ex}'); continue
    for e in t.iter():
        tg = tag(e); ks = kids(e); vid = e.get(A+'id', '')
        if tg in ('LinearLayout','LinearLayoutCompat','RadioGroup') or tg.endswith('LinearLayout'):
            ori = e.get(A+'orientation')
            if ori is None and tg != 'RadioGroup' and len(ks) > 1:
                out.append(f'{name}: {tg} {vid} no orientation, {len(ks)} children')
            axis = A+('layout_height' if ori == 'vertical' or (tg=='RadioGroup' and ori is None) else 'layout_width')
            for i, c in enumerate(ks[:-1]):
                if c.get(axis) in ('match_parent','fill_parent') and not c.get(A+'layout_weight'):
                    out.append(f'{name}: {tg} {vid} child {i} {tag(c)} {c.get(A+"id","")} match_parent along axis ahead of {len(ks)-1-i}')
                    break
        kind = 'frame' if tg in ('FrameLayout','CardView','MaterialCardView','CoordinatorLayout') else 'relative' if tg=='RelativeLayout' else 'constraint' if tg=='ConstraintLayout' else None
        if kind and len(ks) >= 3:
            # views a Flow (or other helper) lays out by its referenced ids have their place
            flowed = {i for c in ks for i in (c.get(APP+'constraint_referenced_ids') or '').split(',') if i}
            loose = [c for c in ks if not placed(c, kind) and c.get(A+'visibility') != 'gone' and tag(c) not in HELPERS
                     and c.get(A+'id', '').split('/')[-1] not in flowed]
            if len(loose) >= 3 or (kind == 'constraint' and len(loose) >= 2):
                out.append(f'{name}: {tg} {vid} {len(loose)}/{len(ks)} children with no place: ' + ','.join(c.get(A+'id', tag(c)).replace('@+id/','') for c in loose))
print('\n'.join(out)); print(len(out), 'flags in', len(set(o.split(':')[0] for o in out)), 'files', file=sys.stderr)
