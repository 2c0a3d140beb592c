// Stand-in for the fr.pcsoft.wdjava runtime (not the original): a background gradient.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
