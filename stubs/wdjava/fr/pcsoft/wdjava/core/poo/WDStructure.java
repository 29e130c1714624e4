// Stand-in for the runtime's structures: a structure variable's value is the structure itself.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}
