/*
 * Holds InEbtBenefitSendCargo objects in the inherited list, used both as a single record at index
 * 0 and as a full result set. getCargo and setCargo, plus the AbstractCargo bridge that delegates
 * to them, work only on index 0. The results methods clear and reload, append, or copy out the
 * whole list. The constructors just pass through to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEbtBenefitSendCargo rows of IN_EBT_BENEFIT_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEbtBenefitSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEbtBenefitSend";
	}

	public InEbtBenefitSendCollection()
	{
		super();
	}

	public InEbtBenefitSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEbtBenefitSend:";
	}

	/**
	 * An empty list gets a new blank cargo added before the read, so this getter can grow the size
	 * from 0 to 1.
	 */
	public InEbtBenefitSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEbtBenefitSendCargo());
		}
		return (InEbtBenefitSendCargo) this.get(0);
	}

	public void setCargo(InEbtBenefitSendCargo newCargo)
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

	/**
	 * Casting first means any other AbstractCargo subtype throws ClassCastException and leaves the
	 * list unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InEbtBenefitSendCargo) cargo);
	}

	public void setResults(InEbtBenefitSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEbtBenefitSendCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear beforehand, so elements are added after the existing ones; any other argument
	 * type, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEbtBenefitSendCargo[])
		{
			InEbtBenefitSendCargo[] cbArray = (InEbtBenefitSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEbtBenefitSendCargo[] getResults()
	{
		InEbtBenefitSendCargo[] cbArray = new InEbtBenefitSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEbtBenefitSendCargo getResults(int idx)
	{
		return (InEbtBenefitSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection alone: an array is returned unchanged, a single cargo becomes a
	 * one-element array, and any other value returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEbtBenefitSendCargo[])
		{
			return (InEbtBenefitSendCargo[]) obj;
		}
		else if (obj instanceof InEbtBenefitSendCargo)
		{
			InEbtBenefitSendCargo[] cargos = { (InEbtBenefitSendCargo) obj };
			return cargos;
		}
		return null;
	}
}
