#!/usr/bin/env python3
"""Brings the stay-out list (stay-out.txt) to its fixpoint.

Compiles everything not on the list; each file the compilers report an error in goes on the list with its
first error as the reason; again until the build is clean. With --retry, first takes back every listed file
that matches the given globs, so that those that compile now come into the build.

  python3 tools/build/fixpoint.py [--retry GLOB ...]
"""
import fnmatch, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
LIST = os.path.join(ROOT, 'stay-out.txt')
STAGED = os.path.join(ROOT, 'target', 'staged-src') + '/'
ERROR = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(STAGED) + r'([^:\s]+):(?:\[\d+,\d+\]|\d+:\d+) (.*)$')
BACKEND = re.compile(r'(?:file://)?' + re.escape(STAGED) + r'([^:\s]+\.(?:kt|java))')


def read_list():
    return [l.rstrip('\n') for l in open(LIST, encoding='utf-8')] if os.path.exists(LIST) else []


def write_list(lines):
    heads = [l for l in lines if l.startswith('#')]
    by_path = {l.split('#', 1)[0].strip(): l for l in lines if l.strip() and not l.startswith('#')}
    body = [by_path[p] for p in sorted(by_path)]
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('\n'.join(heads + body) + '\n')


def compile_once():
    proc = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], cwd=ROOT, capture_output=True, text=True)
    out = proc.stdout + proc.stderr
    errors = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = ERROR.match(line)
        if m:
            msg = m.group(2).strip()
            if msg == 'cannot find symbol' and i + 1 < len(lines) and 'symbol:' in lines[i + 1]:
                msg += ': ' + ' '.join(lines[i + 1].split('symbol:', 1)[1].split())
            errors.setdefault(m.group(1), msg)
    if proc.returncode != 0 and not errors:
        for m in BACKEND.finditer(out):
            errors.setdefault(m.group(1), 'the Kotlin compiler fails on this file')
    return proc.returncode, errors, out


def main(args):
    lines = read_list()
    if args[:1] == ['--retry']:
        globs = args[1:]
        lines = [l for l in lines if l.startswith('#') or
                 not any(fnmatch.fnmatch(l.split('#', 1)[0].strip(), g) for g in globs)]
        write_list(lines)
    rounds = 0
    while True:
        rounds += 1
        rc, errors, out = compile_once()
        if rc == 0:
            print(f'clean after {rounds} round(s)')
            return 0
        if not errors:
            sys.stderr.write(out[-5000:])
            print('the build fails with no file to put on the list')
            return 1
        print(f'round {rounds}: {len(errors)} file(s) with errors', flush=True)
        for rel, msg in errors.items():
            lines.append(f'{rel}  # {msg[:160]}')
        write_list(lines)


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
