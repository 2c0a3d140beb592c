// Stand-in for the fr.pcsoft.wdjava runtime (not the original): Android API levels that code names.
package fr.pcsoft.wdjava.core.annotations;

public @interface ApiLevel
{
	interface Version
	{
		int MARSHMALLOW = 23;
	}
}
