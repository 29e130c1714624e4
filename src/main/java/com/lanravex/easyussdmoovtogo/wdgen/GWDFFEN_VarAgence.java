package com.lanravex.easyussdmoovtogo.wdgen;

/*
 * Classe : com.lanravex.easyussdmoovtogo.wdgen.GWDFFEN_VarAgence
 * FEN_VarAgence est la fenetre FEN_MonAgence sous son autre nom.
 */
@SuppressWarnings("all")
public class GWDFFEN_VarAgence extends GWDFFEN_MonAgence
{
}
