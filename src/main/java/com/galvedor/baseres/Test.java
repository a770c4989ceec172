/*
 * Runs a manual console check of the resource and authorization clients: it builds one
 * ObtainResClient, reuses a single fixed encoded ticket string for every call, and prints the
 * groups, units and system entries each lookup returns. All calls sit in one try block, so
 * whichever call throws first ends the run and the later lookups are skipped.
 */
package com.galvedor.baseres;

import com.galvedor.bean.GroupInfo;
import com.galvedor.bean.SysInfo;
import com.galvedor.bean.UnitInfo;
import com.galvedor.exception.AuthRightException;
import com.galvedor.exception.ResGainException;
import com.galvedor.websrv.AuthRightClient;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class Test {

	public static void main(String[] args) throws UnsupportedEncodingException {
		ObtainResClient client = new ObtainResClient();
		// The same ticket is passed unchanged to every client call below.
		String ticket = "PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiID8+PHRpY2tldD48Y29udGVudD48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX1VTRVJJRCIgIHZhbHVlPSIxMTUzIiAgLz48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX0NSRUFURVRJTUUiICB2YWx1ZT0iMjAxNy0wMi0xNCAxMTo0NTozNiIgIC8+PHByb3BlcnR5ICBuYW1lPSJUSUNLRVRfSU5GT19SRUFMTkFNRSIgIHZhbHVlPSLmtYvor5XnlKjmiLciICAvPjxwcm9wZXJ0eSAgbmFtZT0iVElDS0VUX0lORk9fREVGSU5FX1VTRVJTTiIgIHZhbHVlPSIwMDAwMDAxMTU0IiAgLz48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX0RFRklORV9VU0VSUFJPVklOQ0VJRCIgIHZhbHVlPSIwMCIgIC8+PHByb3BlcnR5ICBuYW1lPSJUSUNLRVRfSU5GT19VSUQiICB2YWx1ZT0idGVzdCIgIC8+PHByb3BlcnR5ICBuYW1lPSJUSUNLRVRfSU5GT19TRVNTSU9OSUQiICB2YWx1ZT0iTVRRNE56QTBNemt6TmpVMU5nPT0iICAvPjxwcm9wZXJ0eSAgbmFtZT0iVElDS0VUX0lORk9fQ0xJRU5USVAiICB2YWx1ZT0iMTAuMTM2LjE2Mi4xNyIgIC8+PHByb3BlcnR5ICBuYW1lPSJUSUNLRVRfSU5GT19ERVBBUlRNRU5UIiAgdmFsdWU9IuWcsOaWuee9keS/oeWKniIgIC8+PC9jb250ZW50PjxzaWduYXR1cmVzPjxzaWduYXR1cmUgYWxnPSIxLjIuODQwLjExMzU0OS4xLjEuNSIgZW5jb2Rpbmc9ImJhc2U2NCIgc2lnbmJ5PSIxNzA1MDAwMDAwMDAwMDNlIiA+bVMxYlFPbThLTTJ2U0UxdXRrVUVJck52SHg1eThlYUIxa0x6a2dQOGlOckV5S0xIODI2RFdmVDdYM0FvN0ZxSkhIOFhZeTU5SXNqQTd0anl6TjY4ajA4eFE3blF4d1k2cGFha1FlbjlNczJhWnBBVkQyZFErdTV2ZXZUTURSVGRKdjJrVnVPcUxsS0hvVllwSVgzMVZVZlRiWHhXRDdTU0hXNnB0dmdVMTRjPTwvc2lnbmF0dXJlPjwvc2lnbmF0dXJlcz48L3RpY2tldD4=";
		try {
			//获取人相关权限组
			List<GroupInfo> glist = client.getDataGroupByUserId(1153L, ticket);
			// The loop walks the returned list directly, so a null list would throw a
			// NullPointerException here rather than print nothing.
			for(GroupInfo groupInfo:glist){
				System.out.println(groupInfo.getGroupName()+":"+groupInfo.getGroupcode());
			}
			//获取人相关单位
			List<UnitInfo> unitsByUserId = client.getUnitsByUserId(827L, ticket,"10.10.10.1");
			// Printing the list uses its toString, so the output depends on the list and UnitInfo
			// implementations.
			System.out.println(unitsByUserId);
			//获取人的所有系统信息
			List<SysInfo> allsys = client.getAllSysInfoByUserid(1, 598L, ticket);
			for(SysInfo ss:allsys){
				System.out.println(ss.getLogoutUrl()+":"+ss.getSortApp());
			}
			System.out.println(allsys);
//			获取用户所在权限组
				AuthRightClient arc=new AuthRightClient();
				arc.getUserGroupInfo("104", ticket);
//			获取人的所有系统
				List<SysInfo> syslist = client.getAllSysInfoByUserid(1, 598L, ticket);
				for(SysInfo sys:syslist){
					System.out.println(sys.getSysName());
					System.out.println(sys.getShowname());
					System.out.println(sys.getEname());
					System.out.println(sys.getEntro());
					System.out.println(sys.getBigLogo_base64());
				}
		} catch (ResGainException e) {
			e.printStackTrace();
		} catch (AuthRightException e) {
			e.printStackTrace();
		}
	}
}
