/*
 * Keeps WcDisenrollmentTriggerCargo rows in the inherited list and offers two views of them. In
 * the bulk view, setResults replaces the list, setGenericResults appends to it and getResults
 * copies it into a typed array. The single-row view is built on position 0, and getAbstractCargo
 * and setAbstractCargo forward to it through the AbstractCargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcDisenrollmentTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcDisenrollmentTriggerCargo rows of WC_DISENROLLMENT_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcDisenrollmentTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcDisenrollmentTrigger";
	}

	public WcDisenrollmentTriggerCollection()
	{
		super();
	}

	public WcDisenrollmentTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcDisenrollmentTrigger:";
	}

	/**
	 * An empty list gets a fresh cargo added before the read, so this never fails for lack of a
	 * row and leaves the size at least 1.
	 */
	public WcDisenrollmentTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcDisenrollmentTriggerCargo());
		}
		return (WcDisenrollmentTriggerCargo) this.get(0);
	}

	/**
	 * With an empty list the cargo is appended; otherwise it overwrites position 0, so a list of
	 * four rows still has four afterwards.
	 */
	public void setCargo(WcDisenrollmentTriggerCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((WcDisenrollmentTriggerCargo) cargo);
	}

	public void setResults(WcDisenrollmentTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcDisenrollmentTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Rows are added after the existing ones without clearing, so two stored rows plus a
	 * three-element array leave five. Input that is not an array of this cargo type, null
	 * included, is dropped silently.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcDisenrollmentTriggerCargo[])
		{
			WcDisenrollmentTriggerCargo[] cbArray = (WcDisenrollmentTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcDisenrollmentTriggerCargo[] getResults()
	{
		WcDisenrollmentTriggerCargo[] cbArray = new WcDisenrollmentTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcDisenrollmentTriggerCargo getResults(int idx)
	{
		return (WcDisenrollmentTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list untouched and only turns its argument into an array of this cargo type. It
	 * returns null when the argument is neither such an array nor a single cargo.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcDisenrollmentTriggerCargo[])
		{
			return (WcDisenrollmentTriggerCargo[]) obj;
		}
		else if (obj instanceof WcDisenrollmentTriggerCargo)
		{
			WcDisenrollmentTriggerCargo[] cargos = { (WcDisenrollmentTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}
