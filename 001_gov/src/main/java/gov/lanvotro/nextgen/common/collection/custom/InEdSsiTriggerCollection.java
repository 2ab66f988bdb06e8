/*
 * Holds InEdSsiTriggerCargo objects in the list inherited from AbstractCollectionImpl, for callers
 * that want one record or the full set. getCargo, setCargo and the AbstractCargo bridge act only
 * on element 0, and the results methods act on every element. Both constructors just forward to
 * the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEdSsiTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEdSsiTriggerCargo rows of IN_ED_SSI_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEdSsiTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEdSsiTrigger";
	}

	public InEdSsiTriggerCollection()
	{
		super();
	}

	public InEdSsiTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEdSsiTrigger:";
	}

	/**
	 * If the list is empty a blank cargo is appended first, so this getter can raise the size from
	 * 0 to 1.
	 */
	public InEdSsiTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEdSsiTriggerCargo());
		}
		return (InEdSsiTriggerCargo) this.get(0);
	}

	public void setCargo(InEdSsiTriggerCargo newCargo)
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
		this.setCargo((InEdSsiTriggerCargo) cargo);
	}

	/**
	 * Clears before copying, so the list matches the array in content and order; a null array
	 * throws NullPointerException after the list was emptied.
	 */
	public void setResults(InEdSsiTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEdSsiTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; an argument of another type, or null, leaves the list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEdSsiTriggerCargo[])
		{
			InEdSsiTriggerCargo[] cbArray = (InEdSsiTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEdSsiTriggerCargo[] getResults()
	{
		InEdSsiTriggerCargo[] cbArray = new InEdSsiTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEdSsiTriggerCargo getResults(int idx)
	{
		return (InEdSsiTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, one cargo is wrapped in a one-element array, and
	 * other input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEdSsiTriggerCargo[])
		{
			return (InEdSsiTriggerCargo[]) obj;
		}
		else if (obj instanceof InEdSsiTriggerCargo)
		{
			InEdSsiTriggerCargo[] cargos = { (InEdSsiTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}
