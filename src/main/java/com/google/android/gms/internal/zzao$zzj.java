/*
 * Runs one fixed, in-place update of many fields of a shared zzao object, using only AND, OR, XOR
 * and AND-NOT between fields. The single class keeps a reference to that object from construction.
 * Its a method reads those fields, combines them and writes the results back in one long sequence
 * with no branches or loops. Most fields act in turn as input, scratch temporary and result, so a
 * field's meaning changes from statement to statement and the order of statements fixes the
 * outcome. Many steps fold a freshly computed value into a field as value ^ old, and that updated
 * field becomes the mask for the group of statements after it.
 */
package com.google.android.gms.internal;

/**
 * Implements the zzao$zza interface with this one update sequence, so code that holds the
 * interface can run the step on the bound object without knowing which sequence it is.
 */
final class zzao$zzj implements zzao$zza {
    /**
     * The object whose fields a(...) reads and overwrites. It is final, so an instance works on
     * the same object for its whole life. Any state carried from one call to the next lives in
     * that object, not here.
     */
    final zzao a;

    /**
     * Stores the given object as is, with no copy and no check. A null reference is not caught
     * here; it surfaces as a NullPointerException on the first field access inside a(...).
     */
    zzao$zzj(zzao cipherState) {
        this.a = cipherState;
    }

    /**
     * Performs the whole update once per call, touching only fields of the stored object and
     * returning nothing. Every operator is bitwise, so bit k of any result depends only on bit k
     * of its operands, and each bit position runs the same boolean circuit independently. The step
     * is not idempotent: fields updated as value ^ old feed the next call with their new contents.
     * The writes are not synchronized, so the update as a whole is not atomic.
     */
    @Override
    public void a(byte[] input, byte[] state) {
        // Both XOR updates happen before anything else reads zzoT or zzmr, so zzmr becomes old
        // zzmr ^ old zzoT ^ zzmJ. For example, zzmJ=0101, zzoT=0011 and zzmr=0110 give zzoT=0110
        // and then zzmr=0000.
        this.a.zzoT = this.a.zzmJ ^ this.a.zzoT;
        this.a.zzmr = this.a.zzoT ^ this.a.zzmr;
        // zzoT and zznc both receive zzmr & zzmH, and zznK and zzoo both receive zzmr & ~zzmH. For
        // example, zzmr=1100 and zzmH=1010 give 1000 and 0100. The copies are later updated along
        // different paths, so each pair must stay as two fields.
        this.a.zzoT = this.a.zzmr & this.a.zzmH;
        this.a.zznc = this.a.zzmr & this.a.zzmH;
        this.a.zznK = this.a.zzmr & ~this.a.zzmH;
        this.a.zzoo = this.a.zzmr & ~this.a.zzmH;
        // zznU = zznF & zznY is kept and reused further down, both through zzoD and through zznU &
        // ~zzny. Meanwhile zznN serves as the accumulator of a six-step chain that ends with an
        // XOR into zzmn.
        this.a.zznU = this.a.zznF & this.a.zznY;
        this.a.zznN = this.a.zznU & this.a.zzor;
        this.a.zznN = this.a.zznL ^ this.a.zznN;
        this.a.zznN = this.a.zznN & ~this.a.zzlW;
        this.a.zznN = this.a.zznZ ^ this.a.zznN;
        this.a.zznN = this.a.zzmY | this.a.zznN;
        this.a.zznN = this.a.zzmJ ^ this.a.zznN;
        // The new zzmn is the mask for the statements that follow. Moving this update would change
        // every value derived from zzmn in the next group.
        this.a.zzmn = this.a.zznN ^ this.a.zzmn;
        // This group builds the two-input combinations of zzmn and zzlR, some of them then ORed
        // with zzmv. With zzmn=1100 and zzlR=1010: AND 1000, XOR 0110, OR 1110, zzmn&~zzlR 0100,
        // zzlR&~zzmn 0010. zzmJ is overwritten on the next line, after its first read at the top
        // of the method.
        this.a.zznN = this.a.zzmn & this.a.zzlR;
        this.a.zzmJ = this.a.zzmn ^ this.a.zzlR;
        this.a.zznZ = this.a.zzmv | this.a.zzmJ;
        this.a.zznL = this.a.zzlR | this.a.zzmn;
        this.a.zzoi = this.a.zzmn & ~this.a.zzlR;
        // zzoA = zzlR | (zzmn & ~zzlR) reduces to zzlR | zzmn. Two lines below, zzmT = zzlR &
        // ~(zzlR & ~zzmn) reduces to zzlR & zzmn. With 1100 and 1010 these give 1110 and 1000.
        this.a.zzoA = this.a.zzlR | this.a.zzoi;
        this.a.zznp = this.a.zzlR & ~this.a.zzmn;
        this.a.zzoS = this.a.zzmv | this.a.zznp;
        this.a.zzmT = this.a.zzlR & ~this.a.zznp;
        this.a.zzoj = this.a.zzmv | this.a.zzmT;
        // zznU, still holding zznF & zznY, is folded into zzoD, then zzoF, then zznP. Those three
        // fields keep their new values and are read again much later.
        this.a.zzoD = this.a.zznU ^ this.a.zzoD;
        this.a.zzoF = this.a.zzoD ^ this.a.zzoF;
        this.a.zznP = this.a.zzoF ^ this.a.zznP;
        // zznU is narrowed by ~zzny and XORed with the old zzlY. zzlY is replaced on the very next
        // line by zzor & ~zznU, so zzlY must be read here before it is overwritten.
        this.a.zznU = this.a.zznU & ~this.a.zzny;
        this.a.zznU = this.a.zzlY ^ this.a.zznU;
        this.a.zzlY = this.a.zzor & ~this.a.zznU;
        this.a.zzlY = this.a.zzoO ^ this.a.zzlY;
        this.a.zznG = this.a.zzlY ^ this.a.zznG;
        // This chain updates zzmZ and then zzlZ. The new zzlZ later serves as a mask in the zzmx
        // group.
        this.a.zzmZ = this.a.zznG ^ this.a.zzmZ;
        this.a.zzlZ = this.a.zzmZ ^ this.a.zzlZ;
        this.a.zzoI = this.a.zznU ^ this.a.zzoI;
        this.a.zzoI = this.a.zzmY | this.a.zzoI;
        this.a.zzoI = this.a.zznP ^ this.a.zzoI;
        this.a.zzmB = this.a.zzoI ^ this.a.zzmB;
        // After zzmB changes, zzoI and zznP both take zzos & zzmB, and zznU and zzmZ both take
        // zzos & ~zzmB. Each copy is later modified differently, so the duplicates are
        // independent.
        this.a.zzoI = this.a.zzos & this.a.zzmB;
        this.a.zznP = this.a.zzos & this.a.zzmB;
        this.a.zznU = this.a.zzos & ~this.a.zzmB;
        this.a.zzmZ = this.a.zzos & ~this.a.zzmB;
        this.a.zzoK = this.a.zzni ^ this.a.zzoK;
        this.a.zzmo = this.a.zzoK ^ this.a.zzmo;
        // The two lines together yield the old zzlT & ~zzmF, because (x | y) ^ y clears exactly
        // the bits of y. With x=1100 and y=1010 this gives 1110 ^ 1010 = 0100.
        this.a.zzlT = this.a.zzlT | this.a.zzmF;
        this.a.zzlT = this.a.zzmF ^ this.a.zzlT;
        this.a.zznx = this.a.zzlT ^ this.a.zznx;
        this.a.zzoJ = this.a.zznx ^ this.a.zzoJ;
        // The chain (zznx ^ zzoJ) & ~zzmx, then ^ zzmo, is XORed into zzmk. The new zzmk is the
        // shared factor of the long block of products that follows.
        this.a.zzoJ = this.a.zzoJ & ~this.a.zzmx;
        this.a.zzoJ = this.a.zzmo ^ this.a.zzoJ;
        this.a.zzmk = this.a.zzoJ ^ this.a.zzmk;
        // The new zzmk is ANDed with zznX, zzmW, zznM, zznS and zzms, or with their complements.
        // Each product is further masked by zzlU, zzmc or zzmA and gathered into zzoJ, zzmo, zznx,
        // zzoK, zzni, zznG, zzow, zzou and zznq. These fields are reused as scratch several times,
        // so each read refers to the most recent assignment above it.
        this.a.zzoJ = this.a.zzmk & this.a.zznX;
        this.a.zzoJ = this.a.zzms ^ this.a.zzoJ;
        this.a.zzmo = this.a.zzmk & this.a.zzmW;
        this.a.zzmo = this.a.zzmW ^ this.a.zzmo;
        this.a.zzmo = this.a.zzmo & ~this.a.zzlU;
        this.a.zzmo = this.a.zznM ^ this.a.zzmo;
        this.a.zzmo = this.a.zzmc | this.a.zzmo;
        this.a.zznx = this.a.zzmk & this.a.zznM;
        this.a.zznx = this.a.zzoV ^ this.a.zznx;
        this.a.zzoK = this.a.zzmk & this.a.zznS;
        this.a.zzoK = this.a.zznS ^ this.a.zzoK;
        this.a.zzoK = this.a.zzoK ^ this.a.zzlU;
        this.a.zzmo = this.a.zzoK ^ this.a.zzmo;
        this.a.zzoK = this.a.zzmk & ~this.a.zznM;
        this.a.zzoK = this.a.zznh ^ this.a.zzoK;
        this.a.zzoK = this.a.zzoK ^ this.a.zzlU;
        this.a.zzow = this.a.zzoK ^ this.a.zzow;
        this.a.zzoK = this.a.zzmk & ~this.a.zzms;
        this.a.zzoK = this.a.zznM ^ this.a.zzoK;
        this.a.zzni = this.a.zzmk & ~this.a.zzmW;
        this.a.zzni = this.a.zzoV ^ this.a.zzni;
        this.a.zznG = this.a.zzmk & ~this.a.zznh;
        this.a.zznG = this.a.zzmp ^ this.a.zznG;
        this.a.zznG = this.a.zzlU & this.a.zznG;
        this.a.zznG = this.a.zznX ^ this.a.zznG;
        this.a.zzou = this.a.zznG ^ this.a.zzou;
        this.a.zzou = this.a.zzou | this.a.zzmA;
        this.a.zznG = this.a.zzmk & this.a.zzmW;
        this.a.zznG = this.a.zznh ^ this.a.zznG;
        this.a.zznG = this.a.zznG & ~this.a.zzlU;
        this.a.zznG = this.a.zznx ^ this.a.zznG;
        this.a.zznq = this.a.zznG ^ this.a.zznq;
        this.a.zznq = this.a.zznq & ~this.a.zzmA;
        this.a.zznq = this.a.zzow ^ this.a.zznq;
        // zzof changes here, and the next group combines it with zznR and zzmR only. Many small
        // results are produced that the zzmx group later consumes.
        this.a.zzof = this.a.zznq ^ this.a.zzof;
        this.a.zznq = this.a.zzmR & ~this.a.zzof;
        this.a.zzow = this.a.zznR & ~this.a.zzof;
        this.a.zznG = this.a.zzmR & this.a.zzow;
        this.a.zznx = this.a.zzmR & this.a.zzow;
        this.a.zznh = this.a.zzmf & ~this.a.zzof;
        this.a.zznX = this.a.zzof & ~this.a.zznR;
        this.a.zzod = this.a.zznX ^ this.a.zzod;
        this.a.zznX = this.a.zzmR & this.a.zznX;
        this.a.zznX = this.a.zznR ^ this.a.zznX;
        this.a.zzmp = this.a.zzof & this.a.zzmh;
        // zzlY = zzof ^ zznR, and zzoO adds zzmR to it. For example, zzof=1100, zznR=1010 and
        // zzmR=0001 give zzlY=0110 and zzoO=0111.
        this.a.zzlY = this.a.zzof ^ this.a.zznR;
        this.a.zzoO = this.a.zzlY ^ this.a.zzmR;
        this.a.zzoF = this.a.zzmR & this.a.zzlY;
        this.a.zzoF = this.a.zzof ^ this.a.zzoF;
        this.a.zznx = this.a.zzlY ^ this.a.zznx;
        this.a.zzoD = this.a.zzmR & this.a.zzlY;
        this.a.zzoD = this.a.zzlY ^ this.a.zzoD;
        this.a.zzob = this.a.zzmR & ~this.a.zzlY;
        this.a.zzoa = this.a.zzmR & this.a.zzof;
        this.a.zzoa = this.a.zzow ^ this.a.zzoa;
        this.a.zzow = this.a.zzmR & this.a.zzof;
        this.a.zzow = this.a.zzlY ^ this.a.zzow;
        // zznJ = zznR | zzof. Three lines below, zznJ & ~zznR reduces to zzof & ~zznR before zzmR
        // masks it.
        this.a.zznJ = this.a.zznR | this.a.zzof;
        this.a.zzob = this.a.zznJ ^ this.a.zzob;
        this.a.zznG = this.a.zznJ ^ this.a.zznG;
        this.a.zznj = this.a.zznJ & ~this.a.zznR;
        this.a.zznj = this.a.zzmR & ~this.a.zznj;
        this.a.zznj = this.a.zzlY ^ this.a.zznj;
        this.a.zzlY = this.a.zzof & this.a.zzmf;
        this.a.zznD = this.a.zzmR & this.a.zzof;
        // zznb = zzof & zznR, so zzol = zznR & ~zznb equals zznR & ~zzof. zznE and zzmm both start
        // as zzmR & zznb; only zzmm then has zzof XORed in.
        this.a.zznb = this.a.zzof & this.a.zznR;
        this.a.zznw = this.a.zzmR & ~this.a.zznb;
        this.a.zznw = this.a.zznb ^ this.a.zznw;
        this.a.zzol = this.a.zznR & ~this.a.zznb;
        this.a.zznq = this.a.zzol ^ this.a.zznq;
        this.a.zznE = this.a.zzmR & this.a.zznb;
        this.a.zzmm = this.a.zzmR & this.a.zznb;
        this.a.zzmm = this.a.zzof ^ this.a.zzmm;
        this.a.zznl = this.a.zzmk & ~this.a.zznS;
        this.a.zznl = this.a.zznM ^ this.a.zznl;
        // zzoV absorbs zzmk. Its two OR forms with zzlU are taken before the AND-NOT form
        // overwrites zzoV itself, and that order is required. The results of these three forms are
        // then recombined into zzne, zzoJ and zzoV.
        this.a.zzoV = this.a.zzoV ^ this.a.zzmk;
        this.a.zzne = this.a.zzoV | this.a.zzlU;
        this.a.zzne = this.a.zzoJ ^ this.a.zzne;
        this.a.zzoJ = this.a.zzoV | this.a.zzlU;
        this.a.zzoJ = this.a.zznl ^ this.a.zzoJ;
        this.a.zzoJ = this.a.zzmc | this.a.zzoJ;
        this.a.zzoV = this.a.zzoV & ~this.a.zzlU;
        this.a.zzoV = this.a.zzni ^ this.a.zzoV;
        this.a.zzoV = this.a.zzmc | this.a.zzoV;
        this.a.zzoV = this.a.zzne ^ this.a.zzoV;
        // zzne is rebuilt from zzmk & ~zznM here and again a few lines below, each time with
        // different masks. Both rebuilds overwrite the value written into zzne just before.
        this.a.zzne = this.a.zzmk & ~this.a.zznM;
        this.a.zzne = this.a.zznS ^ this.a.zzne;
        this.a.zzne = this.a.zzne & ~this.a.zzlU;
        this.a.zzne = this.a.zzoK ^ this.a.zzne;
        this.a.zzoJ = this.a.zzne ^ this.a.zzoJ;
        this.a.zzoJ = this.a.zzoJ & ~this.a.zzmA;
        this.a.zzoJ = this.a.zzoV ^ this.a.zzoJ;
        // After zzmP changes, zzoJ becomes zzmP | zzmr and zzoV becomes zzmP & ~zzmH. Both are
        // read again in the zzlN group near the end.
        this.a.zzmP = this.a.zzoJ ^ this.a.zzmP;
        this.a.zzoJ = this.a.zzmP | this.a.zzmr;
        this.a.zzoV = this.a.zzmP & ~this.a.zzmH;
        this.a.zzne = this.a.zzmk & ~this.a.zznM;
        this.a.zzne = this.a.zzne & ~this.a.zzlU;
        this.a.zzne = this.a.zzni ^ this.a.zzne;
        this.a.zzoy = this.a.zzne ^ this.a.zzoy;
        this.a.zzou = this.a.zzoy ^ this.a.zzou;
        // zzmL changes here. The next group forms combinations of zzmL with zzmn and with the
        // zzlR-derived terms zzoi, zzoA, zznL, zzmT and zzmJ, mostly then masked by zzmv.
        this.a.zzmL = this.a.zzou ^ this.a.zzmL;
        this.a.zzou = this.a.zzmL | this.a.zzmn;
        this.a.zzou = this.a.zzoA ^ this.a.zzou;
        this.a.zzoy = this.a.zzmv & ~this.a.zzou;
        this.a.zzou = this.a.zzou & ~this.a.zzmv;
        this.a.zzne = this.a.zzoi & ~this.a.zzmL;
        this.a.zzne = this.a.zznN ^ this.a.zzne;
        this.a.zzne = this.a.zzne & ~this.a.zzmv;
        this.a.zzne = this.a.zzmL ^ this.a.zzne;
        this.a.zzni = this.a.zzmL | this.a.zznL;
        this.a.zzni = this.a.zzmT ^ this.a.zzni;
        this.a.zzni = this.a.zzmv & this.a.zzni;
        // zzoK takes zzlR & ~zzmL twice. The first time, XOR with zzlR turns it into zzlR & zzmL,
        // e.g. 1010 and 1100 give 1000. The second time it is XORed with zzmJ instead.
        this.a.zzoK = this.a.zzlR & ~this.a.zzmL;
        this.a.zzoK = this.a.zzlR ^ this.a.zzoK;
        this.a.zznZ = this.a.zzoK ^ this.a.zznZ;
        this.a.zzoK = this.a.zzlR & ~this.a.zzmL;
        this.a.zzoK = this.a.zzmJ ^ this.a.zzoK;
        this.a.zzoj = this.a.zzoK ^ this.a.zzoj;
        this.a.zzni = this.a.zzoK ^ this.a.zzni;
        this.a.zzoK = this.a.zzmL | this.a.zzmJ;
        this.a.zzoK = this.a.zznL ^ this.a.zzoK;
        this.a.zzoK = this.a.zzoK & ~this.a.zzmv;
        this.a.zznS = this.a.zzmL | this.a.zzmT;
        this.a.zznS = this.a.zzmJ ^ this.a.zznS;
        this.a.zznl = this.a.zzmL | this.a.zzoi;
        this.a.zznl = this.a.zzmJ ^ this.a.zznl;
        this.a.zznm = this.a.zzoi & ~this.a.zzmL;
        this.a.zznm = this.a.zzmn ^ this.a.zznm;
        this.a.zznm = this.a.zznm & this.a.zzmv;
        this.a.zzoU = this.a.zzoA & ~this.a.zzmL;
        this.a.zzoU = this.a.zznN ^ this.a.zzoU;
        this.a.zzoU = this.a.zzoU & ~this.a.zzmv;
        this.a.zzmT = this.a.zzmL | this.a.zzmT;
        this.a.zzmT = this.a.zzmn ^ this.a.zzmT;
        this.a.zzoy = this.a.zzmT ^ this.a.zzoy;
        this.a.zzmT = this.a.zzmT & ~this.a.zzmv;
        this.a.zzmT = this.a.zzmL ^ this.a.zzmT;
        // zznN = (zzmL | zzoi) ^ zzmn. zznV takes zzmv & zznN before zznN is widened by zzmv, so
        // the two must stay in this order.
        this.a.zznN = this.a.zzmL | this.a.zzoi;
        this.a.zznN = this.a.zzmn ^ this.a.zznN;
        this.a.zznV = this.a.zzmv & this.a.zznN;
        this.a.zznN = this.a.zzmv | this.a.zznN;
        this.a.zznN = this.a.zznS ^ this.a.zznN;
        this.a.zznL = this.a.zzmL | this.a.zznL;
        this.a.zznL = this.a.zzoi ^ this.a.zznL;
        this.a.zzoK = this.a.zznL ^ this.a.zzoK;
        this.a.zznV = this.a.zznL ^ this.a.zznV;
        this.a.zzoi = this.a.zzoi & ~this.a.zzmL;
        this.a.zzoU = this.a.zzoi ^ this.a.zzoU;
        this.a.zzoS = this.a.zzoi ^ this.a.zzoS;
        // zzmJ and zznp are cleared on the zzmL bits and then recombined. These are the last uses
        // of their zzmL-group values before zzmD masks them later.
        this.a.zzmJ = this.a.zzmJ & ~this.a.zzmL;
        this.a.zzmJ = this.a.zzoA ^ this.a.zzmJ;
        this.a.zzmJ = this.a.zzmJ & ~this.a.zzmv;
        this.a.zzmJ = this.a.zznp ^ this.a.zzmJ;
        this.a.zznp = this.a.zznp & ~this.a.zzmL;
        this.a.zzou = this.a.zznp ^ this.a.zzou;
        this.a.zznM = this.a.zzmk & this.a.zznM;
        this.a.zznM = this.a.zznM & ~this.a.zzlU;
        this.a.zzoB = this.a.zznM ^ this.a.zzoB;
        this.a.zzoB = this.a.zzmA | this.a.zzoB;
        this.a.zzoB = this.a.zzmo ^ this.a.zzoB;
        // zzmt changes here. The next group mixes zzmt with zzmB, zzos, zzoG, zzmd and zzlV,
        // producing many temporaries that the zzml group consumes.
        this.a.zzmt = this.a.zzoB ^ this.a.zzmt;
        this.a.zzoB = this.a.zzmd & this.a.zzmt;
        this.a.zzmo = this.a.zzmt & ~this.a.zzmB;
        this.a.zznM = this.a.zzos & this.a.zzmo;
        this.a.zzoI = this.a.zzmo ^ this.a.zzoI;
        // zznp and zzoA both get zzoG & zzoI. zzoi = (zzoG & ~zzoI) ^ zzoI reduces to zzoG | zzoI,
        // because the two parts share no bits; for 1100 and 1010 that is 1110.
        this.a.zznp = this.a.zzoG & this.a.zzoI;
        this.a.zzoA = this.a.zzoG & this.a.zzoI;
        this.a.zzoi = this.a.zzoG & ~this.a.zzoI;
        this.a.zzoi = this.a.zzoI ^ this.a.zzoi;
        this.a.zzmo = this.a.zzos & this.a.zzmo;
        this.a.zznL = this.a.zzmd & ~this.a.zzmt;
        this.a.zznL = this.a.zznL & this.a.zzlV;
        this.a.zznS = this.a.zzmt | this.a.zzmB;
        this.a.zznU = this.a.zznS ^ this.a.zznU;
        this.a.zznC = this.a.zzoG & this.a.zznU;
        this.a.zznz = this.a.zzoG & ~this.a.zznU;
        this.a.zznz = this.a.zzoI ^ this.a.zznz;
        this.a.zznU = this.a.zznU & ~this.a.zzoG;
        this.a.zzoI = this.a.zzoG & ~this.a.zznS;
        this.a.zzoH = this.a.zzos & this.a.zznS;
        this.a.zzoI = this.a.zzoH ^ this.a.zzoI;
        // zzoH is first zzos & zznS and is then replaced by (zznS ^ zzos) & ~zzoG. The earlier
        // value has already been consumed by zzoI on the line above.
        this.a.zzoH = this.a.zznS ^ this.a.zzos;
        this.a.zzoH = this.a.zzoH & ~this.a.zzoG;
        this.a.zznB = this.a.zzos & ~this.a.zznS;
        this.a.zznB = this.a.zzmB ^ this.a.zznB;
        this.a.zzoA = this.a.zznB ^ this.a.zzoA;
        this.a.zznB = this.a.zznS & ~this.a.zzmB;
        this.a.zzlO = this.a.zznB ^ this.a.zzos;
        this.a.zznn = this.a.zzoG & ~this.a.zzlO;
        this.a.zzlO = this.a.zzoG & this.a.zzlO;
        this.a.zznM = this.a.zznB ^ this.a.zznM;
        this.a.zznU = this.a.zznM ^ this.a.zznU;
        this.a.zzma = this.a.zznM ^ this.a.zzma;
        this.a.zznB = this.a.zzmd & ~this.a.zzmt;
        this.a.zznB = this.a.zzmt ^ this.a.zznB;
        this.a.zznB = this.a.zzlV & ~this.a.zznB;
        this.a.zznv = this.a.zzmd & this.a.zzmt;
        this.a.zzoX = this.a.zzmB & this.a.zzmt;
        this.a.zzoX = this.a.zzos & this.a.zzoX;
        // zzoY = zzmt ^ zzmB. Then zzoZ, zznP and zznS each take zzos & ~zzoY separately and
        // diverge through different XORs and masks.
        this.a.zzoY = this.a.zzmt ^ this.a.zzmB;
        this.a.zzoZ = this.a.zzos & ~this.a.zzoY;
        this.a.zzmZ = this.a.zzoY ^ this.a.zzmZ;
        this.a.zzmZ = this.a.zzmZ ^ this.a.zzoG;
        this.a.zznP = this.a.zzoY ^ this.a.zznP;
        this.a.zznp = this.a.zznP ^ this.a.zznp;
        this.a.zznP = this.a.zzos & ~this.a.zzoY;
        this.a.zznP = this.a.zznS ^ this.a.zznP;
        this.a.zznP = this.a.zzoG & this.a.zznP;
        this.a.zznS = this.a.zzos & ~this.a.zzoY;
        this.a.zznS = this.a.zzoY ^ this.a.zznS;
        this.a.zznn = this.a.zznS ^ this.a.zznn;
        this.a.zznS = this.a.zzmB & ~this.a.zzmt;
        this.a.zzoZ = this.a.zznS ^ this.a.zzoZ;
        this.a.zznP = this.a.zzoZ ^ this.a.zznP;
        this.a.zzmo = this.a.zznS ^ this.a.zzmo;
        this.a.zzoH = this.a.zzmo ^ this.a.zzoH;
        this.a.zzlO = this.a.zzmo ^ this.a.zzlO;
        this.a.zznC = this.a.zzmo ^ this.a.zznC;
        this.a.zzmo = this.a.zzos & ~this.a.zzmt;
        this.a.zzmo = this.a.zzoG & ~this.a.zzmo;
        this.a.zzmo = this.a.zzoX ^ this.a.zzmo;
        this.a.zzoX = this.a.zzlV & ~this.a.zzmt;
        // This group starts from zzmV, zzlT, zzmN and zzns, not from zzmt. It overwrites zzmV, and
        // its result passes through zznH into zzlQ.
        this.a.zznS = this.a.zzmV & ~this.a.zzlT;
        this.a.zznS = this.a.zzmN & ~this.a.zznS;
        this.a.zzmV = this.a.zzlT & this.a.zzmV;
        this.a.zzmV = this.a.zzns ^ this.a.zzmV;
        this.a.zznS = this.a.zzmV ^ this.a.zznS;
        this.a.zznH = this.a.zznS ^ this.a.zznH;
        // The new zzlQ is the mask for the following statements. It is combined with zzor, zzmK,
        // zznF, zzmC, zzmS and zzoL.
        this.a.zzlQ = this.a.zznH ^ this.a.zzlQ;
        this.a.zzoE = this.a.zzoE & ~this.a.zzlQ;
        this.a.zzoE = this.a.zzmw ^ this.a.zzoE;
        this.a.zzoE = this.a.zzoL & ~this.a.zzoE;
        this.a.zzmw = this.a.zzoz & ~this.a.zzlQ;
        this.a.zzmw = this.a.zzmg ^ this.a.zzmw;
        this.a.zzmw = this.a.zzmw & this.a.zzoL;
        this.a.zznH = this.a.zzmK & this.a.zzlQ;
        this.a.zznH = this.a.zznH & ~this.a.zznF;
        this.a.zznS = this.a.zzor & this.a.zzlQ;
        this.a.zzmV = this.a.zzmK & this.a.zznS;
        this.a.zzmV = this.a.zzmV & ~this.a.zznF;
        this.a.zznS = this.a.zzmK & this.a.zznS;
        // A recurring shape appears here: field = (zzlQ | field) ^ other. For example, zzlQ=1010,
        // field=0100 and other=0011 give 1110 ^ 0011 = 1101. The shape field = (field & ~zzlQ) ^
        // other appears too, and both recur for several fields down to the zznu chain.
        this.a.zzot = this.a.zzlQ | this.a.zzot;
        this.a.zzot = this.a.zzog ^ this.a.zzot;
        this.a.zzme = this.a.zzlQ | this.a.zzme;
        this.a.zzme = this.a.zzoq ^ this.a.zzme;
        this.a.zznr = this.a.zznr & ~this.a.zzlQ;
        this.a.zznr = this.a.zznd ^ this.a.zznr;
        this.a.zznr = this.a.zzoL & ~this.a.zznr;
        this.a.zznr = this.a.zzot ^ this.a.zznr;
        this.a.zzot = this.a.zzor & ~this.a.zzlQ;
        this.a.zznd = this.a.zzmK & this.a.zzot;
        this.a.zzoq = this.a.zzmK & this.a.zzot;
        this.a.zznS = this.a.zzot ^ this.a.zznS;
        this.a.zznS = this.a.zznS & ~this.a.zznF;
        this.a.zzot = this.a.zzlQ | this.a.zzot;
        this.a.zzog = this.a.zzmK & this.a.zzot;
        this.a.zzot = this.a.zzmK & this.a.zzot;
        this.a.zzot = this.a.zzlQ ^ this.a.zzot;
        this.a.zznH = this.a.zzot ^ this.a.zznH;
        this.a.zzot = this.a.zzlQ & ~this.a.zzor;
        this.a.zznd = this.a.zzot ^ this.a.zznd;
        this.a.zznd = this.a.zznF & this.a.zznd;
        this.a.zznd = this.a.zzlQ ^ this.a.zznd;
        this.a.zznd = this.a.zzmC & this.a.zznd;
        this.a.zzns = this.a.zzmK & ~this.a.zzot;
        this.a.zzlT = this.a.zzot & ~this.a.zznF;
        this.a.zzmN = this.a.zzlQ & ~this.a.zzot;
        this.a.zzoZ = this.a.zzmK & ~this.a.zzmN;
        this.a.zzoY = this.a.zzmK & ~this.a.zzot;
        this.a.zzoY = this.a.zzot ^ this.a.zzoY;
        this.a.zzpa = this.a.zznF & ~this.a.zzoY;
        this.a.zzpa = this.a.zzoY ^ this.a.zzpa;
        this.a.zzpa = this.a.zzmC & this.a.zzpa;
        this.a.zzlT = this.a.zzoY ^ this.a.zzlT;
        this.a.zzna = this.a.zzot ^ this.a.zzna;
        this.a.zzna = this.a.zzmC & ~this.a.zzna;
        this.a.zzna = this.a.zzlT ^ this.a.zzna;
        this.a.zzna = this.a.zzmS & ~this.a.zzna;
        // zzlT = zzor | zzlQ, and zzot widens it with zznF before zzlT is replaced by zzmK &
        // ~zzlT. The line order is needed because zzot reads the OR value.
        this.a.zzlT = this.a.zzor | this.a.zzlQ;
        this.a.zzot = this.a.zzlT | this.a.zznF;
        this.a.zzlT = this.a.zzmK & ~this.a.zzlT;
        this.a.zzlT = this.a.zzor ^ this.a.zzlT;
        this.a.zzoY = this.a.zzlT & ~this.a.zznF;
        this.a.zzoY = this.a.zzor ^ this.a.zzoY;
        this.a.zzoY = this.a.zzmC & ~this.a.zzoY;
        this.a.zzpb = this.a.zzmK & this.a.zzlQ;
        this.a.zzpb = this.a.zzmN ^ this.a.zzpb;
        this.a.zzmN = this.a.zzpb ^ this.a.zznF;
        this.a.zzpb = this.a.zzpb | this.a.zznF;
        this.a.zzpc = this.a.zzmK & this.a.zzlQ;
        this.a.zzpc = this.a.zzor ^ this.a.zzpc;
        this.a.zzot = this.a.zzpc ^ this.a.zzot;
        this.a.zzot = this.a.zzmC & ~this.a.zzot;
        this.a.zzmU = this.a.zzmU & ~this.a.zzlQ;
        this.a.zzmU = this.a.zzoC ^ this.a.zzmU;
        // zzoC = zzor ^ zzlQ feeds several products below. It is also XORed into zzmK later,
        // before zzoC is reused as scratch in the zzmz group.
        this.a.zzoC = this.a.zzor ^ this.a.zzlQ;
        this.a.zzpc = this.a.zzmK & ~this.a.zzoC;
        this.a.zzpc = this.a.zznF & this.a.zzpc;
        this.a.zzpc = this.a.zzlQ ^ this.a.zzpc;
        this.a.zzpc = this.a.zzmC & ~this.a.zzpc;
        this.a.zzpc = this.a.zzmN ^ this.a.zzpc;
        this.a.zzmN = this.a.zzoC & ~this.a.zznF;
        this.a.zzmN = this.a.zzlT ^ this.a.zzmN;
        this.a.zzmN = this.a.zzmC & this.a.zzmN;
        this.a.zzmN = this.a.zzmV ^ this.a.zzmN;
        this.a.zzmN = this.a.zzmS & ~this.a.zzmN;
        this.a.zzoZ = this.a.zzoC ^ this.a.zzoZ;
        this.a.zzpb = this.a.zzoZ ^ this.a.zzpb;
        this.a.zznd = this.a.zzpb ^ this.a.zznd;
        this.a.zzns = this.a.zzoC ^ this.a.zzns;
        this.a.zzot = this.a.zzns ^ this.a.zzot;
        this.a.zzot = this.a.zzot & this.a.zzmS;
        this.a.zzot = this.a.zzpc ^ this.a.zzot;
        // zzmx changes here. Most statements below take zzmx | field or field & ~zzmx on
        // temporaries from the zzof group, then mask the result with zzop, zzlZ or zzoh.
        this.a.zzmx = this.a.zzot ^ this.a.zzmx;
        this.a.zznX = this.a.zzmx | this.a.zznX;
        this.a.zznX = this.a.zzod ^ this.a.zznX;
        this.a.zznX = this.a.zzop & this.a.zznX;
        this.a.zznE = this.a.zzmx | this.a.zznE;
        this.a.zznE = this.a.zznx ^ this.a.zznE;
        this.a.zznx = this.a.zzmx | this.a.zzoO;
        this.a.zznx = this.a.zzmm ^ this.a.zznx;
        this.a.zznx = this.a.zzop & ~this.a.zznx;
        this.a.zzol = this.a.zzmx | this.a.zzol;
        this.a.zzol = this.a.zznq ^ this.a.zzol;
        this.a.zznJ = this.a.zzmx | this.a.zznJ;
        this.a.zznJ = this.a.zzod ^ this.a.zznJ;
        this.a.zznJ = this.a.zzop & ~this.a.zznJ;
        this.a.zznJ = this.a.zzol ^ this.a.zznJ;
        this.a.zzol = this.a.zzow & ~this.a.zzmx;
        this.a.zzol = this.a.zznj ^ this.a.zzol;
        this.a.zznx = this.a.zzol ^ this.a.zznx;
        this.a.zzok = this.a.zzok & ~this.a.zzmx;
        this.a.zzok = this.a.zzmf ^ this.a.zzok;
        this.a.zzok = this.a.zzof | this.a.zzok;
        this.a.zzol = this.a.zzmx | this.a.zzmf;
        this.a.zzol = this.a.zzmh ^ this.a.zzol;
        this.a.zzol = this.a.zzof & this.a.zzol;
        this.a.zznq = this.a.zzmx | this.a.zznq;
        this.a.zznq = this.a.zznw ^ this.a.zznq;
        this.a.zznq = this.a.zzop & this.a.zznq;
        this.a.zznw = this.a.zznW & ~this.a.zzmx;
        this.a.zznw = this.a.zzmf ^ this.a.zznw;
        this.a.zzoD = this.a.zzmx | this.a.zzoD;
        this.a.zzoD = this.a.zzoO ^ this.a.zzoD;
        this.a.zzoc = this.a.zzmx | this.a.zzoc;
        this.a.zzoc = this.a.zzmh ^ this.a.zzoc;
        this.a.zzlY = this.a.zzoc ^ this.a.zzlY;
        this.a.zzlY = this.a.zzlZ & ~this.a.zzlY;
        // zzoO = (zzmx | zzox) ^ zzoM feeds zznh and zzmp. zzoO is then rebuilt from zznG ^ zzmx,
        // so it must be read before that rebuild.
        this.a.zzoO = this.a.zzmx | this.a.zzox;
        this.a.zzoO = this.a.zzoM ^ this.a.zzoO;
        this.a.zznh = this.a.zzoO ^ this.a.zznh;
        this.a.zznh = this.a.zzlZ & ~this.a.zznh;
        this.a.zzmp = this.a.zzoO ^ this.a.zzmp;
        this.a.zzoO = this.a.zznG ^ this.a.zzmx;
        this.a.zzoO = this.a.zzop & ~this.a.zzoO;
        this.a.zzoO = this.a.zznG ^ this.a.zzoO;
        this.a.zznG = this.a.zzmx | this.a.zzmf;
        this.a.zznG = this.a.zzlR ^ this.a.zznG;
        this.a.zzoM = this.a.zznG & ~this.a.zzof;
        this.a.zzoM = this.a.zzlR ^ this.a.zzoM;
        this.a.zzoM = this.a.zzlZ & this.a.zzoM;
        this.a.zzok = this.a.zznG ^ this.a.zzok;
        this.a.zznh = this.a.zzok ^ this.a.zznh;
        this.a.zzok = this.a.zznh & this.a.zzoh;
        this.a.zznh = this.a.zzoh | this.a.zznh;
        this.a.zznD = this.a.zznD & this.a.zzmx;
        this.a.zznD = this.a.zzop & ~this.a.zznD;
        this.a.zznD = this.a.zznE ^ this.a.zznD;
        this.a.zznW = this.a.zznW & ~this.a.zzmx;
        this.a.zznW = this.a.zzox ^ this.a.zznW;
        this.a.zznW = this.a.zzof | this.a.zznW;
        this.a.zznW = this.a.zznw ^ this.a.zznW;
        this.a.zzlY = this.a.zznW ^ this.a.zzlY;
        this.a.zznW = this.a.zzoh | this.a.zzlY;
        this.a.zzlY = this.a.zzlY & this.a.zzoh;
        // zznw = (zzmx | zzmf) ^ zzmf reduces to zzmx & ~zzmf. Then zzmf itself becomes (zznw |
        // zzof) ^ zzoc, so every read of the old zzmf must come earlier.
        this.a.zznw = this.a.zzmx | this.a.zzmf;
        this.a.zznw = this.a.zzmf ^ this.a.zznw;
        this.a.zzmf = this.a.zznw | this.a.zzof;
        this.a.zzmf = this.a.zzoc ^ this.a.zzmf;
        this.a.zzoM = this.a.zzmf ^ this.a.zzoM;
        this.a.zzok = this.a.zzoM ^ this.a.zzok;
        // zzmO, zzmY and zznk absorb results from this group. zznk is not read again in this
        // method, so it matters only to code that reads the object afterwards.
        this.a.zzmO = this.a.zzok ^ this.a.zzmO;
        this.a.zznh = this.a.zzoM ^ this.a.zznh;
        this.a.zzmY = this.a.zznh ^ this.a.zzmY;
        this.a.zzol = this.a.zznw ^ this.a.zzol;
        this.a.zzol = this.a.zzlZ & ~this.a.zzol;
        this.a.zzol = this.a.zzmp ^ this.a.zzol;
        this.a.zznW = this.a.zzol ^ this.a.zznW;
        this.a.zznk = this.a.zznW ^ this.a.zznk;
        this.a.zzlY = this.a.zzol ^ this.a.zzlY;
        this.a.zzlY = this.a.zzlY ^ this.a.zzmK;
        // zznb = zzmx & ~zznb, where zznb still holds zzof & zznR. It is then XORed with zzow into
        // zznX.
        this.a.zznb = this.a.zzmx & ~this.a.zznb;
        this.a.zznb = this.a.zzow ^ this.a.zznb;
        this.a.zznX = this.a.zznb ^ this.a.zznX;
        this.a.zzoa = this.a.zzoa & ~this.a.zzmx;
        this.a.zzoa = this.a.zzob ^ this.a.zzoa;
        this.a.zzoa = this.a.zzop & ~this.a.zzoa;
        this.a.zzow = this.a.zzmx | this.a.zzow;
        this.a.zzow = this.a.zzmR ^ this.a.zzow;
        this.a.zznq = this.a.zzow ^ this.a.zznq;
        this.a.zzoF = this.a.zzoF & ~this.a.zzmx;
        this.a.zzoF = this.a.zzop & ~this.a.zzoF;
        this.a.zzoF = this.a.zzoD ^ this.a.zzoF;
        this.a.zzog = this.a.zzoC ^ this.a.zzog;
        this.a.zznS = this.a.zzog ^ this.a.zznS;
        this.a.zzoY = this.a.zznS ^ this.a.zzoY;
        this.a.zzmN = this.a.zzoY ^ this.a.zzmN;
        // zznO changes here and, through zzng, drives the group after it. That group combines zznO
        // with zzlX, zzmv, zzlP, zzmn and zzos.
        this.a.zznO = this.a.zzmN ^ this.a.zznO;
        this.a.zzng = this.a.zznO ^ this.a.zzng;
        this.a.zzng = this.a.zzng & ~this.a.zzlP;
        this.a.zzmN = this.a.zzlX & ~this.a.zznO;
        this.a.zzmN = this.a.zznO ^ this.a.zzmN;
        this.a.zzmN = this.a.zzmn & this.a.zzmN;
        this.a.zzoY = this.a.zzlX & ~this.a.zznO;
        // zznS = zzmv ^ zznO and zzob = zzmv | zznO. zzob & ~zznO, taken later, equals zzmv &
        // ~zznO; with zzmv=1100 and zznO=1010 that is 0100.
        this.a.zznS = this.a.zzmv ^ this.a.zznO;
        this.a.zzog = this.a.zzlX & ~this.a.zznS;
        this.a.zzoD = this.a.zzlX & this.a.zznO;
        this.a.zzow = this.a.zzmn & ~this.a.zznO;
        this.a.zzob = this.a.zzmv | this.a.zznO;
        this.a.zzng = this.a.zzob ^ this.a.zzng;
        this.a.zzng = this.a.zzmn & this.a.zzng;
        this.a.zznb = this.a.zzob & ~this.a.zzlP;
        this.a.zzol = this.a.zzob ^ this.a.zzlX;
        this.a.zznW = this.a.zzlX & this.a.zzob;
        this.a.zzog = this.a.zzob ^ this.a.zzog;
        this.a.zzog = this.a.zzlP & ~this.a.zzog;
        this.a.zzmp = this.a.zzlX & this.a.zzob;
        this.a.zzmp = this.a.zznO ^ this.a.zzmp;
        this.a.zzmp = this.a.zzlP | this.a.zzmp;
        this.a.zzmp = this.a.zzol ^ this.a.zzmp;
        this.a.zzol = this.a.zzlX & ~this.a.zzob;
        this.a.zzol = this.a.zzol & ~this.a.zzlP;
        this.a.zzob = this.a.zzob & ~this.a.zznO;
        this.a.zzoY = this.a.zzob ^ this.a.zzoY;
        this.a.zznw = this.a.zzlP | this.a.zzoY;
        this.a.zzmE = this.a.zzoY ^ this.a.zzmE;
        this.a.zzmE = this.a.zzmn & this.a.zzmE;
        // zzoY = zznO & zzmv is a shared term that is XORed into zzoP, zznW, zznf and zzog.
        this.a.zzoY = this.a.zznO & this.a.zzmv;
        this.a.zzoP = this.a.zzoY ^ this.a.zzoP;
        this.a.zzoP = this.a.zzoP & ~this.a.zzlP;
        this.a.zzoP = this.a.zzob ^ this.a.zzoP;
        this.a.zznW = this.a.zzoY ^ this.a.zznW;
        this.a.zzob = this.a.zzlP | this.a.zznW;
        this.a.zznf = this.a.zzoY ^ this.a.zznf;
        this.a.zznh = this.a.zznf & ~this.a.zzlP;
        this.a.zzoM = this.a.zzlP | this.a.zznf;
        this.a.zzoM = this.a.zzmn & ~this.a.zzoM;
        this.a.zzoM = this.a.zzoP ^ this.a.zzoM;
        this.a.zzoM = this.a.zzos & ~this.a.zzoM;
        this.a.zzoP = this.a.zznf & ~this.a.zzlP;
        this.a.zzoP = this.a.zzoY ^ this.a.zzoP;
        this.a.zznf = this.a.zznf & ~this.a.zzlP;
        this.a.zznf = this.a.zznW ^ this.a.zznf;
        this.a.zznf = this.a.zzmn & this.a.zznf;
        this.a.zznf = this.a.zzog ^ this.a.zznf;
        this.a.zznf = this.a.zzos & ~this.a.zznf;
        this.a.zzog = this.a.zzlX & this.a.zzoY;
        this.a.zzog = this.a.zzoY ^ this.a.zzog;
        this.a.zzoD = this.a.zzoY ^ this.a.zzoD;
        this.a.zznw = this.a.zzoD ^ this.a.zznw;
        this.a.zzow = this.a.zznw ^ this.a.zzow;
        this.a.zznf = this.a.zzow ^ this.a.zznf;
        // zzmA absorbs the zznf chain. The new zzmA is paired with zzlU and zzmI in the zzmD
        // group.
        this.a.zzmA = this.a.zznf ^ this.a.zzmA;
        this.a.zzoY = this.a.zzoY ^ this.a.zzlX;
        this.a.zznh = this.a.zzoY ^ this.a.zznh;
        this.a.zznh = this.a.zzmn & ~this.a.zznh;
        this.a.zznh = this.a.zzmp ^ this.a.zznh;
        this.a.zzmp = this.a.zzoY & ~this.a.zzlP;
        this.a.zzmp = this.a.zzog ^ this.a.zzmp;
        this.a.zzmp = this.a.zzmn & this.a.zzmp;
        this.a.zzmp = this.a.zzoP ^ this.a.zzmp;
        this.a.zzmp = this.a.zzos & ~this.a.zzmp;
        this.a.zzmp = this.a.zznh ^ this.a.zzmp;
        // zzor, zzmG and zzmu are updated from this group. zzmG is not read again in this method,
        // while the new zzor and zzmu feed later groups.
        this.a.zzor = this.a.zzmp ^ this.a.zzor;
        this.a.zznb = this.a.zzoY ^ this.a.zznb;
        this.a.zzng = this.a.zznb ^ this.a.zzng;
        this.a.zzoM = this.a.zzng ^ this.a.zzoM;
        this.a.zzmG = this.a.zzoM ^ this.a.zzmG;
        this.a.zzoM = this.a.zznO & ~this.a.zzmv;
        this.a.zzng = this.a.zzlX & this.a.zzoM;
        this.a.zzng = this.a.zzmv ^ this.a.zzng;
        this.a.zzol = this.a.zzng ^ this.a.zzol;
        this.a.zzmE = this.a.zzol ^ this.a.zzmE;
        this.a.zzmE = this.a.zzos & this.a.zzmE;
        this.a.zzoM = this.a.zzlX & this.a.zzoM;
        this.a.zzoM = this.a.zznS ^ this.a.zzoM;
        this.a.zzob = this.a.zzoM ^ this.a.zzob;
        this.a.zzmN = this.a.zzob ^ this.a.zzmN;
        this.a.zzmE = this.a.zzmN ^ this.a.zzmE;
        this.a.zzmu = this.a.zzmE ^ this.a.zzmu;
        // zzmK becomes zzoC ^ old zzmK ^ zznF. It is chained through zzpa and zzna into zzmb, and
        // zzmb masks zznQ on the next lines.
        this.a.zzmK = this.a.zzoC ^ this.a.zzmK;
        this.a.zzmK = this.a.zzmK ^ this.a.zznF;
        this.a.zzpa = this.a.zzmK ^ this.a.zzpa;
        this.a.zzna = this.a.zzpa ^ this.a.zzna;
        this.a.zzmb = this.a.zzna ^ this.a.zzmb;
        this.a.zznQ = this.a.zznQ & ~this.a.zzmb;
        this.a.zznQ = this.a.zzmR ^ this.a.zznQ;
        // zzna is rebuilt from zzlQ, zzno, zzon, zzoL, zzme and zzom and ends in zzmD. zzno is
        // replaced by zzlQ & ~zzno only after this read.
        this.a.zzna = this.a.zzlQ | this.a.zzno;
        this.a.zzna = this.a.zzon ^ this.a.zzna;
        this.a.zzna = this.a.zzoL & ~this.a.zzna;
        this.a.zzna = this.a.zzme ^ this.a.zzna;
        this.a.zzna = this.a.zzna & ~this.a.zzom;
        this.a.zzno = this.a.zzlQ & ~this.a.zzno;
        this.a.zzoR = this.a.zzoR & ~this.a.zzlQ;
        this.a.zzoR = this.a.zzoL & ~this.a.zzoR;
        this.a.zzoR = this.a.zzmU ^ this.a.zzoR;
        this.a.zzmU = this.a.zzlQ & ~this.a.zzoN;
        this.a.zzmU = this.a.zzoz ^ this.a.zzmU;
        this.a.zzmU = this.a.zzoL & ~this.a.zzmU;
        this.a.zzoW = this.a.zzoW & ~this.a.zzlQ;
        this.a.zzoE = this.a.zzoW ^ this.a.zzoE;
        this.a.zzoE = this.a.zzom | this.a.zzoE;
        this.a.zznT = this.a.zzlQ | this.a.zznT;
        this.a.zznT = this.a.zznA ^ this.a.zznT;
        this.a.zzov = this.a.zznT ^ this.a.zzov;
        this.a.zzna = this.a.zzov ^ this.a.zzna;
        this.a.zzmD = this.a.zzna ^ this.a.zzmD;
        // The new zzmD masks zzoj, zzoK, zzmJ, zznT, zznZ, zznm, zzoS and zzne. Those results end
        // up in zzlU, zzmi and zzmI.
        this.a.zzoj = this.a.zzoj & ~this.a.zzmD;
        this.a.zzoj = this.a.zzou ^ this.a.zzoj;
        this.a.zzoj = this.a.zzoh | this.a.zzoj;
        this.a.zzoK = this.a.zzoK & ~this.a.zzmD;
        this.a.zzoK = this.a.zzoy ^ this.a.zzoK;
        this.a.zzmJ = this.a.zzmD | this.a.zzmJ;
        this.a.zzmJ = this.a.zzni ^ this.a.zzmJ;
        this.a.zzoj = this.a.zzmJ ^ this.a.zzoj;
        this.a.zzlU = this.a.zzoj ^ this.a.zzlU;
        // All of these come from zzlU and zzmA. With zzlU=1100 and zzmA=1010: zzoj=1110,
        // zzmJ=zzni=0100, zzoy=1000, zzou=zzna=0010, zzov=0110.
        this.a.zzoj = this.a.zzlU | this.a.zzmA;
        this.a.zzmJ = this.a.zzoj & ~this.a.zzmA;
        this.a.zzni = this.a.zzlU & ~this.a.zzmA;
        this.a.zzoy = this.a.zzlU & this.a.zzmA;
        this.a.zzou = this.a.zzmA & ~this.a.zzoy;
        this.a.zzna = this.a.zzmA & ~this.a.zzlU;
        this.a.zzov = this.a.zzlU ^ this.a.zzmA;
        this.a.zznT = this.a.zzmD | this.a.zznl;
        this.a.zznT = this.a.zznl ^ this.a.zznT;
        this.a.zznT = this.a.zzoh | this.a.zznT;
        this.a.zznT = this.a.zzoK ^ this.a.zznT;
        this.a.zzmi = this.a.zznT ^ this.a.zzmi;
        this.a.zznZ = this.a.zznZ & ~this.a.zzmD;
        this.a.zznZ = this.a.zzmT ^ this.a.zznZ;
        this.a.zznZ = this.a.zzoh | this.a.zznZ;
        this.a.zznm = this.a.zzmD | this.a.zznm;
        this.a.zznm = this.a.zznV ^ this.a.zznm;
        this.a.zzoS = this.a.zzmD | this.a.zzoS;
        this.a.zzoS = this.a.zzoU ^ this.a.zzoS;
        this.a.zzoS = this.a.zzoS & ~this.a.zzoh;
        this.a.zzoS = this.a.zznm ^ this.a.zzoS;
        // zzoS is XORed with zzmS but not stored back into zzmS. zznm and zzoU then take zzoS &
        // zzlY and zzor & ~(zzlY ^ zzoS).
        this.a.zzoS = this.a.zzoS ^ this.a.zzmS;
        this.a.zznm = this.a.zzoS & this.a.zzlY;
        this.a.zzoU = this.a.zzlY ^ this.a.zzoS;
        this.a.zzoU = this.a.zzor & ~this.a.zzoU;
        this.a.zzne = this.a.zzne & ~this.a.zzmD;
        this.a.zzne = this.a.zznN ^ this.a.zzne;
        this.a.zznZ = this.a.zzne ^ this.a.zznZ;
        this.a.zzmI = this.a.zznZ ^ this.a.zzmI;
        // From zzmI and zzmA, zznZ = zzmI & ~zzmA and zznN = zzmI & zzmA. zzne = zzmA ^ (zzmI &
        // ~zzmA) reduces to zzmI | zzmA; with 1100 and 1010 these give 0100, 1000 and 1110.
        this.a.zznZ = this.a.zzmI & ~this.a.zzmA;
        this.a.zzne = this.a.zzmI & ~this.a.zzmA;
        this.a.zzne = this.a.zzmA ^ this.a.zzne;
        this.a.zznN = this.a.zzmI & this.a.zzmA;
        this.a.zzoQ = this.a.zzlQ | this.a.zzoQ;
        this.a.zzoQ = this.a.zzoN ^ this.a.zzoQ;
        this.a.zzmw = this.a.zzoQ ^ this.a.zzmw;
        this.a.zzoE = this.a.zzmw ^ this.a.zzoE;
        // zzmz changes here. The following statements combine zzmz with zzmr, zzmH, zzmP, zzmR,
        // zzop, zzmb and zzmj.
        this.a.zzmz = this.a.zzoE ^ this.a.zzmz;
        this.a.zzoE = this.a.zzmr & ~this.a.zzmz;
        this.a.zzoE = this.a.zzmP | this.a.zzoE;
        this.a.zzmw = this.a.zzmr & this.a.zzmz;
        this.a.zzoo = this.a.zzmz ^ this.a.zzoo;
        this.a.zzoo = this.a.zzmP & this.a.zzoo;
        this.a.zzoQ = this.a.zzmz ^ this.a.zzop;
        this.a.zzoQ = this.a.zzoQ ^ this.a.zzmb;
        this.a.zzoN = this.a.zzmR ^ this.a.zzmz;
        this.a.zznV = this.a.zzop & ~this.a.zzoN;
        this.a.zzoN = this.a.zzoN ^ this.a.zzop;
        this.a.zzmT = this.a.zzop & ~this.a.zzmz;
        this.a.zzmT = this.a.zzmz ^ this.a.zzmT;
        this.a.zznT = this.a.zzmb & this.a.zzmz;
        // zzoK = zzmH | zzmz, and both zznl and zzoW take zzmr & ~zzoK. The copies diverge later.
        this.a.zzoK = this.a.zzmH | this.a.zzmz;
        this.a.zznl = this.a.zzmr & ~this.a.zzoK;
        this.a.zzoW = this.a.zzmr & ~this.a.zzoK;
        this.a.zzoz = this.a.zzop & ~this.a.zzmz;
        this.a.zzme = this.a.zzmR & ~this.a.zzmz;
        this.a.zzon = this.a.zzop & this.a.zzme;
        this.a.zzon = this.a.zzmb | this.a.zzon;
        this.a.zzpa = this.a.zzop & ~this.a.zzme;
        this.a.zzmK = this.a.zzop & this.a.zzme;
        this.a.zzmK = this.a.zzme ^ this.a.zzmK;
        this.a.zzmK = this.a.zzmb & this.a.zzmK;
        this.a.zzmK = this.a.zzmr | this.a.zzmK;
        this.a.zzme = this.a.zzmz | this.a.zzme;
        this.a.zzoC = this.a.zzme ^ this.a.zzop;
        this.a.zzoC = this.a.zzmb & this.a.zzoC;
        this.a.zznV = this.a.zzme ^ this.a.zznV;
        this.a.zzme = this.a.zzmr & this.a.zzmz;
        this.a.zzme = this.a.zzoK ^ this.a.zzme;
        this.a.zzmE = this.a.zzmH & this.a.zzmz;
        this.a.zzmE = this.a.zzmr & this.a.zzmE;
        this.a.zzmE = this.a.zzmz ^ this.a.zzmE;
        // zzmN = zzmH ^ zzmz gives both zzob = zzmz ^ (zzmr & zzmN) and zznS = zzmr & ~zzmN. zzol
        // and zznS then both take zznS & ~zzmP.
        this.a.zzmN = this.a.zzmH ^ this.a.zzmz;
        this.a.zzob = this.a.zzmr & this.a.zzmN;
        this.a.zzob = this.a.zzmz ^ this.a.zzob;
        this.a.zzoM = this.a.zzmP & ~this.a.zzob;
        this.a.zzob = this.a.zzmP | this.a.zzob;
        this.a.zznS = this.a.zzmr & ~this.a.zzmN;
        this.a.zzol = this.a.zznS & ~this.a.zzmP;
        this.a.zznS = this.a.zznS & ~this.a.zzmP;
        this.a.zznS = this.a.zzmE ^ this.a.zznS;
        this.a.zzmE = this.a.zzmH & ~this.a.zzmz;
        this.a.zzng = this.a.zzmz | this.a.zzmE;
        this.a.zznb = this.a.zzmr & this.a.zzng;
        this.a.zznK = this.a.zzng ^ this.a.zznK;
        this.a.zzng = this.a.zzmr & ~this.a.zzmE;
        this.a.zzng = this.a.zzmN ^ this.a.zzng;
        this.a.zznc = this.a.zzmE ^ this.a.zznc;
        this.a.zzmN = this.a.zznc & ~this.a.zzmP;
        this.a.zzmN = this.a.zzng ^ this.a.zzmN;
        this.a.zznc = this.a.zznc ^ this.a.zzmP;
        this.a.zzoW = this.a.zzmE ^ this.a.zzoW;
        this.a.zzng = this.a.zzoW & ~this.a.zzmP;
        this.a.zzng = this.a.zzme ^ this.a.zzng;
        this.a.zzoW = this.a.zzoW & ~this.a.zzmP;
        this.a.zzme = this.a.zzmr & ~this.a.zzmE;
        this.a.zzmE = this.a.zzmr & ~this.a.zzmE;
        this.a.zzmE = this.a.zzoK ^ this.a.zzmE;
        this.a.zzmE = this.a.zzmP | this.a.zzmE;
        this.a.zzmE = this.a.zznK ^ this.a.zzmE;
        // zzoK = zzmz & ~zzmH, so zzoY = zzmz & ~zzoK equals zzmz & zzmH; with zzmz=1100 and
        // zzmH=1010, zzoY=1000. It is XORed into zzoT, zzob and zzmw.
        this.a.zzoK = this.a.zzmz & ~this.a.zzmH;
        this.a.zzoY = this.a.zzmz & ~this.a.zzoK;
        this.a.zzoT = this.a.zzoY ^ this.a.zzoT;
        this.a.zzoJ = this.a.zzoT ^ this.a.zzoJ;
        this.a.zzoE = this.a.zzoT ^ this.a.zzoE;
        this.a.zzob = this.a.zzoY ^ this.a.zzob;
        this.a.zzmw = this.a.zzoY ^ this.a.zzmw;
        this.a.zzoM = this.a.zzmw ^ this.a.zzoM;
        this.a.zzmw = this.a.zzmP | this.a.zzmw;
        this.a.zznb = this.a.zzoK ^ this.a.zznb;
        this.a.zzol = this.a.zznb ^ this.a.zzol;
        this.a.zznb = this.a.zzmr & this.a.zzoK;
        this.a.zznb = this.a.zznb & ~this.a.zzmP;
        this.a.zznb = this.a.zznl ^ this.a.zznb;
        this.a.zzme = this.a.zzoK ^ this.a.zzme;
        this.a.zzoW = this.a.zzme ^ this.a.zzoW;
        this.a.zzoo = this.a.zzme ^ this.a.zzoo;
        this.a.zzme = this.a.zzmr & ~this.a.zzmz;
        this.a.zzme = this.a.zzmz ^ this.a.zzme;
        this.a.zzme = this.a.zzmP & ~this.a.zzme;
        this.a.zzme = this.a.zznK ^ this.a.zzme;
        // zznK = zzmR & zzmz feeds zzoK, zznI and zzpa. It is later replaced by zzmz | zzmR for
        // zzoz and zznV.
        this.a.zznK = this.a.zzmR & this.a.zzmz;
        this.a.zzoK = this.a.zzop & this.a.zznK;
        this.a.zznI = this.a.zznK ^ this.a.zznI;
        this.a.zznI = this.a.zznI & ~this.a.zzmb;
        this.a.zznI = this.a.zznV ^ this.a.zznI;
        this.a.zznI = this.a.zznI & ~this.a.zzmr;
        this.a.zzpa = this.a.zznK ^ this.a.zzpa;
        this.a.zzpa = this.a.zzpa & ~this.a.zzmr;
        this.a.zznK = this.a.zzmz | this.a.zzmR;
        this.a.zzoz = this.a.zznK ^ this.a.zzoz;
        this.a.zzoz = this.a.zzoz | this.a.zzmb;
        this.a.zzoz = this.a.zzmT ^ this.a.zzoz;
        this.a.zznV = this.a.zznK | this.a.zzmr;
        this.a.zznV = this.a.zzoK ^ this.a.zznV;
        this.a.zznV = this.a.zznV & ~this.a.zzmj;
        // zzoK = zzmz & ~zzmR seeds zznl, zzoC and two zzop products. It is overwritten near the
        // end of the group after its last read.
        this.a.zzoK = this.a.zzmz & ~this.a.zzmR;
        this.a.zznl = this.a.zzop & ~this.a.zzoK;
        this.a.zznl = this.a.zznK ^ this.a.zznl;
        this.a.zzpa = this.a.zznl ^ this.a.zzpa;
        this.a.zzpa = this.a.zzpa | this.a.zzmj;
        this.a.zzoC = this.a.zznl ^ this.a.zzoC;
        this.a.zzmK = this.a.zzoC ^ this.a.zzmK;
        this.a.zzoC = this.a.zzop & ~this.a.zzoK;
        this.a.zznl = this.a.zzmb & ~this.a.zzoC;
        this.a.zznl = this.a.zzmT ^ this.a.zznl;
        this.a.zznl = this.a.zznl & ~this.a.zzmr;
        this.a.zzoC = this.a.zzoC & ~this.a.zzmb;
        this.a.zzoC = this.a.zzoN ^ this.a.zzoC;
        this.a.zznl = this.a.zzoC ^ this.a.zznl;
        this.a.zznV = this.a.zznl ^ this.a.zznV;
        // zzmq absorbs the zznV chain and is read in the zzmy group.
        this.a.zzmq = this.a.zznV ^ this.a.zzmq;
        this.a.zznV = this.a.zzop & this.a.zzoK;
        this.a.zznV = this.a.zzmr | this.a.zznV;
        this.a.zznV = this.a.zznQ ^ this.a.zznV;
        this.a.zznV = this.a.zzmj | this.a.zznV;
        this.a.zzoK = this.a.zzop & this.a.zzoK;
        this.a.zzoK = this.a.zzmR ^ this.a.zzoK;
        this.a.zznQ = this.a.zzmb & ~this.a.zzoK;
        this.a.zznQ = this.a.zzmR ^ this.a.zznQ;
        this.a.zznQ = this.a.zzmr | this.a.zznQ;
        this.a.zznQ = this.a.zzoQ ^ this.a.zznQ;
        this.a.zznV = this.a.zznQ ^ this.a.zznV;
        this.a.zznV = this.a.zznV ^ this.a.zznF;
        this.a.zznT = this.a.zzoK ^ this.a.zznT;
        this.a.zznT = this.a.zznT & ~this.a.zzmr;
        this.a.zznT = this.a.zzoz ^ this.a.zznT;
        this.a.zznT = this.a.zzmj | this.a.zznT;
        this.a.zznT = this.a.zzmK ^ this.a.zznT;
        // zzmQ changes here, and zznT is then zzmY | (zzmI & ~zzmQ).
        this.a.zzmQ = this.a.zznT ^ this.a.zzmQ;
        this.a.zznT = this.a.zzmI & ~this.a.zzmQ;
        this.a.zznT = this.a.zzmY | this.a.zznT;
        this.a.zzmK = this.a.zzop & ~this.a.zzmz;
        this.a.zzmK = this.a.zzmR ^ this.a.zzmK;
        this.a.zzon = this.a.zzmK ^ this.a.zzon;
        this.a.zznI = this.a.zzon ^ this.a.zznI;
        this.a.zzpa = this.a.zznI ^ this.a.zzpa;
        // zzmM changes here, and zzpa = zzmu | zzmM is consumed in the zzlS group.
        this.a.zzmM = this.a.zzpa ^ this.a.zzmM;
        this.a.zzpa = this.a.zzmu | this.a.zzmM;
        this.a.zznA = this.a.zzlQ & ~this.a.zznA;
        this.a.zzmU = this.a.zznA ^ this.a.zzmU;
        this.a.zzmU = this.a.zzom | this.a.zzmU;
        this.a.zzmU = this.a.zzoR ^ this.a.zzmU;
        // zzml changes here. The block that follows rebuilds temporaries from the zzmt group, such
        // as zznM, zzoi, zznp, zzma, zznP and zznC, using zzml as a mask.
        this.a.zzml = this.a.zzmU ^ this.a.zzml;
        this.a.zznM = this.a.zzml & ~this.a.zznM;
        this.a.zznM = this.a.zzlO ^ this.a.zznM;
        this.a.zzoi = this.a.zzml & this.a.zzoi;
        this.a.zzoi = this.a.zzmZ ^ this.a.zzoi;
        this.a.zznp = this.a.zzml & ~this.a.zznp;
        this.a.zznp = this.a.zzmo ^ this.a.zznp;
        this.a.zznp = this.a.zzlP | this.a.zznp;
        this.a.zznp = this.a.zzoi ^ this.a.zznp;
        this.a.zzny = this.a.zznp ^ this.a.zzny;
        this.a.zzma = this.a.zzml & this.a.zzma;
        this.a.zzma = this.a.zzoA ^ this.a.zzma;
        this.a.zzma = this.a.zzma & ~this.a.zzlP;
        this.a.zznP = this.a.zzml & this.a.zznP;
        this.a.zznP = this.a.zznU ^ this.a.zznP;
        this.a.zznP = this.a.zzlP | this.a.zznP;
        this.a.zznU = this.a.zzml & ~this.a.zznn;
        this.a.zznU = this.a.zznn ^ this.a.zznU;
        this.a.zznU = this.a.zznU & ~this.a.zzlP;
        this.a.zznU = this.a.zznM ^ this.a.zznU;
        this.a.zzmc = this.a.zznU ^ this.a.zzmc;
        this.a.zznU = this.a.zzmc & ~this.a.zzmA;
        this.a.zznM = this.a.zzov ^ this.a.zzmc;
        this.a.zznB = this.a.zzml & this.a.zznB;
        this.a.zznC = this.a.zzml & ~this.a.zznC;
        this.a.zznC = this.a.zznz ^ this.a.zznC;
        this.a.zznP = this.a.zznC ^ this.a.zznP;
        this.a.zzmg = this.a.zznP ^ this.a.zzmg;
        this.a.zzoI = this.a.zzml & ~this.a.zzoI;
        this.a.zzoI = this.a.zzoH ^ this.a.zzoI;
        this.a.zzma = this.a.zzoI ^ this.a.zzma;
        this.a.zzmy = this.a.zzma ^ this.a.zzmy;
        // zzma was folded into zzmy just above and is now reused to hold zzmq ^ zzmy. zznn = zzmy
        // & ~zzmq makes zzoA = zzmy & zzmq. zzlO = zzmy | (zzmq & ~zzmy) equals zzmy | zzmq.
        this.a.zzma = this.a.zzmq ^ this.a.zzmy;
        this.a.zzoI = this.a.zzmi | this.a.zzmy;
        this.a.zzoH = this.a.zzmy & ~this.a.zzmi;
        this.a.zznP = this.a.zzmq & this.a.zzmy;
        this.a.zznC = this.a.zzmO & this.a.zznP;
        this.a.zznz = this.a.zzmi | this.a.zzmy;
        this.a.zznn = this.a.zzmy & ~this.a.zzmq;
        this.a.zzoA = this.a.zzmy & ~this.a.zznn;
        this.a.zznp = this.a.zzmO & this.a.zzmy;
        this.a.zzoi = this.a.zzmi | this.a.zzmy;
        this.a.zzmo = this.a.zzmq | this.a.zzmy;
        this.a.zzmZ = this.a.zzmq & ~this.a.zzmy;
        this.a.zzlO = this.a.zzmy | this.a.zzmZ;
        // The zznu chain built from zzlQ, zzoL, zzno, zzom and zznr updates zzmF. The new zzmF
        // then masks zzoa, zznJ, zzoO and zznq.
        this.a.zznu = this.a.zzlQ & ~this.a.zznu;
        this.a.zznu = this.a.zznu & this.a.zzoL;
        this.a.zznu = this.a.zzno ^ this.a.zznu;
        this.a.zznu = this.a.zzom | this.a.zznu;
        this.a.zznu = this.a.zznr ^ this.a.zznu;
        this.a.zzmF = this.a.zznu ^ this.a.zzmF;
        this.a.zzoa = this.a.zzmF & ~this.a.zzoa;
        this.a.zzoa = this.a.zznD ^ this.a.zzoa;
        this.a.zzoa = this.a.zzoa ^ this.a.zzlQ;
        // zznD = zzoa | zzlY starts a group over zzoa, zzlY, zzoS and zzor, mostly masked by zznV.
        // It ends in zzmU, zzmK, zzoU, zznA and zzoz.
        this.a.zznD = this.a.zzoa | this.a.zzlY;
        this.a.zznu = this.a.zzoS & ~this.a.zznD;
        this.a.zznr = this.a.zznD & ~this.a.zzor;
        this.a.zzno = this.a.zznD ^ this.a.zzoS;
        this.a.zzno = this.a.zzno & this.a.zzor;
        this.a.zzmU = this.a.zzoS & this.a.zznD;
        this.a.zzmU = this.a.zzor & ~this.a.zzmU;
        this.a.zzmU = this.a.zzoS ^ this.a.zzmU;
        this.a.zzoR = this.a.zznD & ~this.a.zzlY;
        this.a.zznA = this.a.zzoS & ~this.a.zzoR;
        this.a.zznA = this.a.zzoa ^ this.a.zznA;
        this.a.zznA = this.a.zznA & this.a.zzor;
        this.a.zznI = this.a.zzoS & ~this.a.zzoR;
        this.a.zznu = this.a.zzoR ^ this.a.zznu;
        this.a.zznu = this.a.zzor & ~this.a.zznu;
        this.a.zzoR = this.a.zzoS & ~this.a.zznD;
        this.a.zzon = this.a.zzoS & this.a.zzoa;
        this.a.zzon = this.a.zznD ^ this.a.zzon;
        this.a.zznD = this.a.zzlY & ~this.a.zzoa;
        this.a.zzmK = this.a.zzoS & ~this.a.zzoa;
        this.a.zzmK = this.a.zzlY ^ this.a.zzmK;
        this.a.zzmK = this.a.zzor & ~this.a.zzmK;
        this.a.zzoz = this.a.zzoa & this.a.zzor;
        this.a.zzoK = this.a.zzoa & this.a.zzlY;
        this.a.zznQ = this.a.zzoS & this.a.zzoK;
        this.a.zznQ = this.a.zzor & ~this.a.zznQ;
        this.a.zzoQ = this.a.zzlY & ~this.a.zzoK;
        this.a.zznl = this.a.zzor & ~this.a.zzoQ;
        this.a.zznl = this.a.zzon ^ this.a.zznl;
        this.a.zznl = this.a.zznV & ~this.a.zznl;
        this.a.zzoR = this.a.zzoQ ^ this.a.zzoR;
        this.a.zzoR = this.a.zzor | this.a.zzoR;
        this.a.zzoR = this.a.zzoS ^ this.a.zzoR;
        this.a.zznl = this.a.zzoR ^ this.a.zznl;
        this.a.zzoR = this.a.zzoK ^ this.a.zzoS;
        this.a.zzoQ = this.a.zzoR & this.a.zzor;
        this.a.zzoQ = this.a.zzlY ^ this.a.zzoQ;
        this.a.zzoQ = this.a.zznV & this.a.zzoQ;
        this.a.zznr = this.a.zzoR ^ this.a.zznr;
        this.a.zznI = this.a.zzoK ^ this.a.zznI;
        this.a.zzoU = this.a.zznI ^ this.a.zzoU;
        this.a.zznI = this.a.zzoS & ~this.a.zzoa;
        this.a.zzno = this.a.zznI ^ this.a.zzno;
        this.a.zzno = this.a.zznV & ~this.a.zzno;
        this.a.zzno = this.a.zzmU ^ this.a.zzno;
        this.a.zzmU = this.a.zzoS & this.a.zzoa;
        this.a.zzmU = this.a.zzmU & this.a.zzor;
        this.a.zzoQ = this.a.zzmU ^ this.a.zzoQ;
        this.a.zzmU = this.a.zznV & ~this.a.zzmU;
        this.a.zznI = this.a.zzoa & ~this.a.zzlY;
        this.a.zzmK = this.a.zznI ^ this.a.zzmK;
        this.a.zzmK = this.a.zznV & this.a.zzmK;
        this.a.zzmK = this.a.zzoU ^ this.a.zzmK;
        this.a.zznI = this.a.zzoS & this.a.zznI;
        this.a.zznI = this.a.zzoK ^ this.a.zznI;
        this.a.zzoU = this.a.zzor | this.a.zznI;
        this.a.zzoU = this.a.zznV & ~this.a.zzoU;
        this.a.zzoU = this.a.zznr ^ this.a.zzoU;
        this.a.zzoz = this.a.zznI ^ this.a.zzoz;
        this.a.zzoz = this.a.zznV & ~this.a.zzoz;
        this.a.zznI = this.a.zzoa ^ this.a.zzlY;
        this.a.zznm = this.a.zznI ^ this.a.zznm;
        this.a.zznQ = this.a.zznm ^ this.a.zznQ;
        this.a.zzmU = this.a.zznQ ^ this.a.zzmU;
        this.a.zznQ = this.a.zzoS & this.a.zznI;
        this.a.zznQ = this.a.zzoK ^ this.a.zznQ;
        this.a.zznA = this.a.zznQ ^ this.a.zznA;
        this.a.zznA = this.a.zznA ^ this.a.zznV;
        this.a.zznI = this.a.zzoS & ~this.a.zznI;
        this.a.zznI = this.a.zznD ^ this.a.zznI;
        this.a.zznu = this.a.zznI ^ this.a.zznu;
        this.a.zzoz = this.a.zznu ^ this.a.zzoz;
        // zznJ, masked by zzmF and XORed with zznX, updates zzlS. zzlS then pairs with zzmu and
        // zzmM.
        this.a.zznJ = this.a.zznJ & this.a.zzmF;
        this.a.zznJ = this.a.zznX ^ this.a.zznJ;
        this.a.zzlS = this.a.zznJ ^ this.a.zzlS;
        this.a.zznJ = this.a.zzlS & ~this.a.zzmu;
        this.a.zznX = this.a.zzmu | this.a.zzlS;
        // zznu = zzlS ^ zzmM, and zznD = (zzmu | zznu) ^ zznu reduces to zzmu & ~zznu. With
        // zzmu=1100 and zznu=1010 that is 0100.
        this.a.zznu = this.a.zzlS ^ this.a.zzmM;
        this.a.zznI = this.a.zzmu | this.a.zznu;
        this.a.zznD = this.a.zzmu | this.a.zznu;
        this.a.zznD = this.a.zznu ^ this.a.zznD;
        this.a.zznQ = this.a.zznu ^ this.a.zzmu;
        this.a.zznJ = this.a.zznu ^ this.a.zznJ;
        // zznu, zznm and zzoR hold zzmM & ~zzlS, zzlS & ~zzmM and zzlS & zzmM. zzon = zzmM & ~zzoR
        // equals zznu.
        this.a.zznu = this.a.zzmM & ~this.a.zzlS;
        this.a.zzoK = this.a.zznu & ~this.a.zzmu;
        this.a.zzoK = this.a.zznu ^ this.a.zzoK;
        this.a.zznm = this.a.zzlS & ~this.a.zzmM;
        this.a.zznr = this.a.zznm & ~this.a.zzmu;
        this.a.zzoR = this.a.zzlS & this.a.zzmM;
        this.a.zzon = this.a.zzmM & ~this.a.zzoR;
        this.a.zzoC = this.a.zzmu | this.a.zzon;
        this.a.zzoC = this.a.zzoR ^ this.a.zzoC;
        this.a.zzoN = this.a.zzmu | this.a.zzon;
        this.a.zzoN = this.a.zzon ^ this.a.zzoN;
        this.a.zzmT = this.a.zzmu | this.a.zzon;
        this.a.zzmT = this.a.zzlS ^ this.a.zzmT;
        this.a.zznK = this.a.zzoR ^ this.a.zzmu;
        this.a.zzoY = this.a.zzoR & ~this.a.zzmu;
        // zzoT = zzmM | zzlS. zzon = (zzmu | zzoT) ^ zzoT reduces to zzmu & ~zzoT.
        this.a.zzoT = this.a.zzmM | this.a.zzlS;
        this.a.zzmp = this.a.zzoT & ~this.a.zzmu;
        this.a.zzmp = this.a.zzon ^ this.a.zzmp;
        this.a.zzon = this.a.zzmu | this.a.zzoT;
        this.a.zzon = this.a.zzoT ^ this.a.zzon;
        this.a.zznh = this.a.zzoT & ~this.a.zzmu;
        this.a.zznh = this.a.zzoR ^ this.a.zznh;
        this.a.zzpa = this.a.zzoT ^ this.a.zzpa;
        this.a.zzoP = this.a.zzoT & ~this.a.zzmM;
        this.a.zzog = this.a.zzmu | this.a.zzoP;
        this.a.zzog = this.a.zzmM ^ this.a.zzog;
        this.a.zzoP = this.a.zzmu | this.a.zzoP;
        this.a.zzoP = this.a.zznm ^ this.a.zzoP;
        this.a.zznI = this.a.zzoT ^ this.a.zznI;
        this.a.zznm = this.a.zzlS & ~this.a.zzmu;
        this.a.zznm = this.a.zzoT ^ this.a.zznm;
        this.a.zzoT = this.a.zzlS & ~this.a.zzmu;
        this.a.zzoT = this.a.zznu ^ this.a.zzoT;
        // zzoO, zzmk, zznq and zznY are updated from zzmF-masked terms. zzmk here is updated for
        // the second time in one call.
        this.a.zzoO = this.a.zzmF & this.a.zzoO;
        this.a.zzoO = this.a.zzoF ^ this.a.zzoO;
        this.a.zzmk = this.a.zzoO ^ this.a.zzmk;
        this.a.zznq = this.a.zzmF & ~this.a.zznq;
        this.a.zznq = this.a.zznx ^ this.a.zznq;
        this.a.zznY = this.a.zznq ^ this.a.zznY;
        // From zznY and zzor: zznq = zznY & ~zzor, and zznx = zznY & ~zznq, which equals zznY &
        // zzor. zzoF = zzor & ~zznY, and zznu = zzoF | zznY, which equals zzor | zznY. With
        // zznY=1100 and zzor=1010: 0100, 1000, 0010, 1110.
        this.a.zznq = this.a.zznY & ~this.a.zzor;
        this.a.zznx = this.a.zznY & ~this.a.zznq;
        this.a.zzoO = this.a.zznY & this.a.zzor;
        this.a.zzoF = this.a.zzor & ~this.a.zznY;
        this.a.zznu = this.a.zzoF | this.a.zznY;
        this.a.zznf = this.a.zzor | this.a.zznY;
        this.a.zzow = this.a.zzny & this.a.zznY;
        // zznF was a mask throughout the method and is rebuilt only now, from zzlQ, zzoq, zzmC,
        // zznH, zzmS and zznd. Its old value must not be needed after this point.
        this.a.zznF = this.a.zzlQ & ~this.a.zznF;
        this.a.zznF = this.a.zzoq ^ this.a.zznF;
        this.a.zznF = this.a.zzmC & ~this.a.zznF;
        this.a.zznF = this.a.zznH ^ this.a.zznF;
        this.a.zznF = this.a.zzmS & this.a.zznF;
        this.a.zznF = this.a.zznd ^ this.a.zznF;
        // The new zzlN drives the final group. zzoe absorbs a value here and is not read again in
        // this method.
        this.a.zzlN = this.a.zznF ^ this.a.zzlN;
        this.a.zzng = this.a.zzlN | this.a.zzng;
        this.a.zzng = this.a.zznc ^ this.a.zzng;
        this.a.zznb = this.a.zzlN | this.a.zznb;
        this.a.zznb = this.a.zzoE ^ this.a.zznb;
        this.a.zzol = this.a.zzol & ~this.a.zzlN;
        this.a.zzol = this.a.zzoJ ^ this.a.zzol;
        this.a.zzol = this.a.zzol & this.a.zzmX;
        this.a.zzmE = this.a.zzlN | this.a.zzmE;
        this.a.zzmE = this.a.zzoW ^ this.a.zzmE;
        this.a.zzol = this.a.zzmE ^ this.a.zzol;
        this.a.zzoe = this.a.zzol ^ this.a.zzoe;
        // zzol = zzlN & ~zzmt, so zzmE = zzmt | zzol equals zzmt | zzlN before being masked by
        // zzmd.
        this.a.zzol = this.a.zzlN & ~this.a.zzmt;
        this.a.zzmE = this.a.zzmt | this.a.zzol;
        this.a.zzmE = this.a.zzmd & this.a.zzmE;
        this.a.zzmE = this.a.zzlN ^ this.a.zzmE;
        this.a.zznL = this.a.zzmE ^ this.a.zznL;
        this.a.zznL = this.a.zzml & this.a.zznL;
        this.a.zzoW = this.a.zzmd & this.a.zzol;
        this.a.zzoJ = this.a.zzlV & ~this.a.zzol;
        this.a.zzoE = this.a.zzmd & this.a.zzol;
        this.a.zzoE = this.a.zzol ^ this.a.zzoE;
        this.a.zzob = this.a.zzob & ~this.a.zzlN;
        this.a.zzob = this.a.zzoV ^ this.a.zzob;
        this.a.zzob = this.a.zzmX & ~this.a.zzob;
        this.a.zzoV = this.a.zzlN | this.a.zzmt;
        this.a.zzol = this.a.zzmd & ~this.a.zzoV;
        this.a.zzoX = this.a.zzol ^ this.a.zzoX;
        this.a.zznB = this.a.zzoX ^ this.a.zznB;
        this.a.zznB = this.a.zzmX & ~this.a.zznB;
        this.a.zzoB = this.a.zzoV ^ this.a.zzoB;
        this.a.zzoB = this.a.zzlV & ~this.a.zzoB;
        this.a.zzoV = this.a.zzoV ^ this.a.zzmd;
        this.a.zzoV = this.a.zzlV & ~this.a.zzoV;
        // zzoX = zzmt & ~zzlN makes zznc = zzmt & ~zzoX equal zzmt & zzlN. With zzmt=1100 and
        // zzlN=1010, zzoX=0100 and zznc=1000.
        this.a.zzoX = this.a.zzmt & ~this.a.zzlN;
        this.a.zznc = this.a.zzmt & ~this.a.zzoX;
        this.a.zznv = this.a.zznc ^ this.a.zznv;
        this.a.zznF = this.a.zzmd & this.a.zzoX;
        this.a.zzoX = this.a.zzoX ^ this.a.zzmd;
        this.a.zznd = this.a.zzoX & ~this.a.zzlV;
        this.a.zznd = this.a.zzml & ~this.a.zznd;
        this.a.zzoJ = this.a.zzoX ^ this.a.zzoJ;
        this.a.zzoX = this.a.zzoX & ~this.a.zzlV;
        this.a.zzoX = this.a.zzol ^ this.a.zzoX;
        this.a.zzoX = this.a.zzml & this.a.zzoX;
        // zzmS = (zzmd & zzlN) ^ zzlN reduces to zzlN & ~zzmd, after the last read of the old zzmS
        // above.
        this.a.zzmS = this.a.zzmd & this.a.zzlN;
        this.a.zzmS = this.a.zzlN ^ this.a.zzmS;
        this.a.zznH = this.a.zzlN ^ this.a.zzmt;
        // zzoq = ((zzlN ^ zzmt ^ zzmd) & zzlV) ^ zzmE is the last write in the method. The zzmE it
        // reads is the value set in this final group.
        this.a.zzoq = this.a.zznH ^ this.a.zzmd;
        this.a.zzoq = this.a.zzoq & this.a.zzlV;
        this.a.zzoq = this.a.zzmE ^ this.a.zzoq;
    }
}
