/*
 * Holds DcRoomAndBoardCargo rows in the AbstractCollectionImpl base, casting stored entries back
 * to that type whenever they are read. getCargo and setCargo treat the first slot as the single
 * cargo, with getCargo creating a blank one when none is present. Whole-set loads either replace
 * or append, and getResults returns everything as a typed array. getRemoteCargos works only on its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRoomAndBoardCargo rows of DC_ROOM_AND_BOARD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRoomAndBoardCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type string is the package name plus the entity stem, without the Collection suffix of
	 * the class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRoomAndBoard";
	}

	public DcRoomAndBoardCollection()
	{
		super();
	}

	public DcRoomAndBoardCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRoomAndBoard:";
	}

	public DcRoomAndBoardCargo getCargo()
	{
		// Empty means a blank cargo is appended first, so the size becomes 1 before position 0 is
		// read.
		if (this.size() == 0)
		{
			this.add(new DcRoomAndBoardCargo());
		}
		return (DcRoomAndBoardCargo) this.get(0);
	}

	public void setCargo(DcRoomAndBoardCargo newCargo)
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
		this.setCargo((DcRoomAndBoardCargo) cargo);
	}

	public void setResults(DcRoomAndBoardCargo[] cbArray)
	{
		// Full replacement: any rows held before, including a blank one from getCargo, are
		// dropped.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRoomAndBoardCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to what is already held and ignores input of any other type, null included.
		if (obj instanceof DcRoomAndBoardCargo[])
		{
			DcRoomAndBoardCargo[] cbArray = (DcRoomAndBoardCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRoomAndBoardCargo[] getResults()
	{
		// The array length equals the number of held rows at the time of the call.
		DcRoomAndBoardCargo[] cbArray = new DcRoomAndBoardCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRoomAndBoardCargo getResults(int idx)
	{
		return (DcRoomAndBoardCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRoomAndBoardCargo[])
		{
			// The caller's array reference is passed straight back without copying.
			return (DcRoomAndBoardCargo[]) obj;
		}
		else if (obj instanceof DcRoomAndBoardCargo)
		{
			DcRoomAndBoardCargo[] cargos = { (DcRoomAndBoardCargo) obj };
			return cargos;
		}
		return null;
	}
}
