#!/usr/bin/env python3
"""Recomputes THE list of sources not yet compiled in pom.xml.
Usage: .ci/not-yet-compiled.py [<worktree>] [--write] [--hold=<path under src/main/java>]...   (after `mvn -B -q compile`, which explodes the AARs and makes R)
--hold keeps a file on the list (and so everything that needs it).
Compiles src/main/java (all .java) + stubs/ + R with javac repeatedly, dropping every file with an error,
until the rest compiles; prints the result and with --write puts THE not-yet-compiled list into <worktree>/pom.xml.
R comes from <worktree>/target/generated-sources/r, the Kotlin classes from the last build in target/classes;
Kotlin files keep the status the list gives them (take one off by hand and check with mvn)."""
import subprocess,re,os,sys,glob,shutil,tempfile
args=[a for a in sys.argv[1:] if not a.startswith('--')]
wt=os.path.abspath(args[0] if args else os.path.join(os.path.dirname(os.path.abspath(__file__)),'..')); write='--write' in sys.argv
root=wt+'/src/main/java'
cpfile=wt+'/target/fixpoint-cp.txt'
subprocess.run(['mvn','-B','-q','-o','dependency:build-classpath','-Dmdep.outputFile='+cpfile,'-Dmdep.includeScope=test'],cwd=wt,check=True,capture_output=True)
cp=open(cpfile).read().strip().split(':')
cp+=glob.glob(wt+'/target/aar-x/main/*/classes.jar')+glob.glob(wt+'/target/aar-x/main/*/libs/*.jar')
# classes of the Kotlin files in the build (from the last mvn compile), so Java files that use them are judged right
kt_out=tempfile.mkdtemp(prefix='fpkt-')
_pats=re.findall(r'<exclude name="([^"]+)"/>',open(wt+'/pom.xml').read())
for _kt in glob.glob(wt+'/src/main/java/**/*.kt',recursive=True):
    _rel=os.path.relpath(_kt,wt+'/src/main/java')
    if any(_rel.startswith(x[:-2]) if x.endswith('/**') else _rel==x for x in _pats): continue
    _base=os.path.join(wt,'target/classes',_rel[:-3])
    for _c in glob.glob(_base+'.class')+glob.glob(_base+'$*.class')+glob.glob(_base+'Kt.class')+glob.glob(_base+'Kt$*.class'):
        _d=os.path.join(kt_out,os.path.dirname(_rel)); os.makedirs(_d,exist_ok=True); shutil.copy(_c,_d)
cp.append(kt_out)
lombok=[p for p in cp if 'lombok' in p][0]
files=sorted(glob.glob(root+'/**/*.java',recursive=True))
rdir=wt+'/target/generated-sources/r'
if not os.path.isdir(rdir): sys.exit('run mvn -B -q compile first (R is generated into target/generated-sources/r)')
extra=sorted(glob.glob(rdir+'/**/*.java',recursive=True))+sorted(glob.glob(wt+'/stubs/**/*.java',recursive=True))
held=[root+'/'+a[len('--hold='):] for a in sys.argv[1:] if a.startswith('--hold=')]
excluded=set(f for f in files if re.search(r'\.\d+\.java$',f) or f in held)
out=tempfile.mkdtemp(prefix='fp-')
it=0
while True:
    it+=1
    inc=[f for f in files if f not in excluded]
    lst=out+'/files.txt'
    open(lst,'w').write('\n'.join(inc+extra))
    shutil.rmtree(out+'/cls',ignore_errors=True)
    # at most 3 javac runs at once on this machine (memory): take one of three lock slots
    import fcntl,time
    while True:
        slot=None
        for k in range(3):
            fh=open(f'/tmp/fixpoint-slot-{k}.lock','w')
            try: fcntl.flock(fh,fcntl.LOCK_EX|fcntl.LOCK_NB); slot=fh; break
            except OSError: fh.close()
        if slot: break
        time.sleep(3)
    r=subprocess.run(['javac','-d',out+'/cls','-cp',':'.join(cp),'-processorpath',lombok,'-nowarn','-Xmaxerrs','1000000','-XDshould-stop.ifError=FLOW','-J-Xmx4g','-encoding','UTF-8','@'+lst],capture_output=True,text=True)
    slot.close()
    bad=set(m.group(1) for m in re.finditer(r'^(/[^:\n]+\.java):\d+: error:',r.stderr,re.M))
    if r.returncode<0 or (r.returncode!=0 and not bad):
        print('javac failed without file errors (killed? out of memory?), rc',r.returncode,'- retrying',flush=True)
        print(r.stderr[-2000:]); it-=1; time.sleep(10); continue
    stray=bad-set(files)
    open(out+f'/err-{it}.txt','w').write(r.stderr)
    print(f'iter {it}: included {len(inc)} files with errors {len(bad)}',flush=True)
    if stray:
        print('errors outside src/main/java (stubs or R) - fix these first:'); print(r.stderr[:5000]); sys.exit(1)
    if not bad: break
    excluded|=bad
print('compiled',len(files)-len(excluded),'of',len(files),'java files; first-round errors in',out+'/err-1.txt')
rel=set(os.path.relpath(f,root) for f in excluded)
allf=set()
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith(('.java','.kt')): allf.add(os.path.relpath(os.path.join(d,f),root))
# Kotlin files keep the status the pom gives them now
import fnmatch
pats=re.findall(r'<exclude name="([^"]+)"/>',open(wt+'/pom.xml').read())
def pom_excluded(f):
    return any(f.startswith(x[:-2]) if x.endswith('/**') else f==x for x in pats)
rel|=set(f for f in allf if f.endswith('.kt') and pom_excluded(f))
lines=[]
def walk(d):
    under=[f for f in allf if f.startswith(d+'/')]
    if under and all(f in rel for f in under):
        lines.append(d+'/**'); return
    for e in sorted(os.listdir(os.path.join(root,d))):
        p=os.path.join(d,e) if d else e
        if os.path.isdir(os.path.join(root,p)): walk(p)
        elif p in rel: lines.append(p)
for e in sorted(os.listdir(root)):
    if os.path.isdir(os.path.join(root,e)): walk(e)
    elif e in rel: lines.append(e)
print('list lines:',len(lines))
if write:
    p=wt+'/pom.xml'; s=open(p).read()
    a=s.index('<!-- not yet compiled -->\n')+len('<!-- not yet compiled -->\n')
    b=s.index('                  <!-- end of the list -->')
    s=s[:a]+''.join(f'                  <exclude name="{l}"/>\n' for l in lines)+s[b:]
    open(p,'w').write(s); print('pom.xml list written')
shutil.rmtree(out+'/cls',ignore_errors=True)
