/*
 * Sends real commands through the SDK connector to the robot that StandIns runs on the local host,
 * and checks the ways a reply can reach a callback: a value, a command id, or a CommandException
 * that carries the robot's code and tag. The other tests call the SDK's parsers directly, with no
 * robot. They cover event-phase and top-level-state words under a Turkish default locale, area-id
 * lists, map ids that are left out, and an IMC packet whose escape sequence is split across two
 * reads. Answer lets one callback object serve both callback interfaces, and send blocks until it
 * is called.
 */
package cc.branerex.app.robot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import cc.branerex.app.StandIns;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.CleanRobotCommand;
import cc.branerex.robartsdk2.commands.GetRobotNameRobotCommand;
import cc.branerex.robartsdk2.commands.GoHomeRobotCommand;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.EventPhase;
import cc.branerex.robartsdk2.datatypes.NNMap;
import cc.branerex.robartsdk2.datatypes.PolygonMap;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.Task;
import cc.branerex.robartsdk2.datatypes.TileMap;
import cc.branerex.robartsdk2.exceptions.CommandException;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.internal.IMCPacketStreamReader;
import cc.branerex.robartsdk2.internal.data.TopLevelState;
import cc.branerex.robartsdk2.utils.RequestUtils;

/** How the robot's replies reach a command's callback, and the small parsing rules the commands use. */
@RunWith(RobolectricTestRunner.class)
public class RobotAnswersTest {

    /** Whatever a command's callback is given: a value, a command id or an error. */
    private static final class Answer implements RequestCallbackWithResult<String>, RequestCallbackWithCommandID {
        /**
         * Completed at most once: the first callback decides the value, and a caller casts it to
         * the kind it expects.
         */
        final CompletableFuture<Object> got = new CompletableFuture<>();

        @Override
        public void onSuccess(String result) {
            got.complete(result);
        }

        @Override
        public void onSuccess(CommandId commandId) {
            got.complete(commandId);
        }

        @Override
        public void onError(Throwable throwable) {
            // An error completes the future normally, with the Throwable as its value, so send
            // returns it rather than throwing it.
            got.complete(throwable);
        }
    }

    /**
     * Builds the command around a fresh Answer, sends it through the SDK's default connector and
     * waits up to ten seconds; if no callback arrives, get throws a TimeoutException.
     */
    private static Object send(StandIns standIns, java.util.function.Function<Answer, BaseCommand<?>> command) throws Exception {
        Answer answer = new Answer();
        BranerexSDKFactory.getInstance().getDefaultAICUConnector().sendCommand(command.apply(answer));
        return answer.got.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void repliesValuesAndErrorsReachTheCallback() throws Exception {
        try (StandIns standIns = new StandIns()) {
            RobotInfrastructureConfiguration robot = RobotInfrastructureConfiguration.builder()
                    .setRobotId(standIns.robot.getState().getUniqueId()).setIsTransportManagerEnabled(false)
                    .setStrategy(Strategy.HTTP).setPort(standIns.robot.getPort())
                    .setHostConfiguration(RobotHostConfiguration.builder().setIpConfiguration(
                            RobotIpV4Configuration.builder().setIpAddress("127.0.0.1").build()).build()).build();
            BranerexSDKFactory.getInstance().connectToRobot(robot).blockingAwait(10, TimeUnit.SECONDS);
            // The name is set on the robot after the connection is made, so the reply has to come
            // from a live request and not from data read earlier.
            standIns.robot.getState().setRobotName("Hall Bot");
            // A value reply, and a reply with the id of the command the robot started.
            assertEquals("Hall Bot", send(standIns, GetRobotNameRobotCommand::new));
            CommandId id = (CommandId) send(standIns, GoHomeRobotCommand::new);
            // The id that comes back has to match the id of the task the robot itself started for
            // go-home.
            assertEquals(standIns.robot.getState().getCurrentTask().getCommandId(), (int) id.getCommandId());
            // The robot refuses a map it does not have: its error code and tag come with the error.
            Task task = Task.builder().mode(CleaningMode.CLEANING_MODE_CLEAN_MAP).mapId(99).build();
            // Map 99 does not exist on the robot, so the clean is refused and the callback
            // receives a CommandException.
            CommandException refused = (CommandException) send(standIns, answer -> new CleanRobotCommand(task, answer));
            assertEquals(400, refused.getCode());
            assertEquals(5, (int) refused.getResponse().getErrorCode());
            assertEquals("invalid_map_id", refused.getResponse().getErrorTag());
        }
    }

    @Test
    public void eventPhasesAndAreaIdsAreReadAndWrittenAsTheRobotSpellsThem() {
        assertEquals(EventPhase.ACTION_STARTED, EventPhase.getEventPhaseFromString("action_started"));
        // Parsing ignores letter case and surrounding spaces.
        assertEquals(EventPhase.ACTION_ABORTED, EventPhase.getEventPhaseFromString(" Action_Aborted "));
        // A word that is not a known phase, and null, both give UNKNOWN rather than throwing.
        assertEquals(EventPhase.UNKNOWN, EventPhase.getEventPhaseFromString("docked"));
        assertEquals(EventPhase.UNKNOWN, EventPhase.getEventPhaseFromString(null));
        // The ids are joined by commas with no spaces; a single id has no comma, and an empty list
        // gives an empty string.
        assertEquals("1,3,5", RequestUtils.convertAreaIdsListToString(Arrays.asList(1, 3, 5)));
        assertEquals("7", RequestUtils.convertAreaIdsListToString(Collections.singletonList(7)));
        assertTrue(RequestUtils.convertAreaIdsListToString(Collections.emptyList()).isEmpty());
    }

    /** On a phone set to Turkish the robot's words read the same: "i" does not upper-case to a dotted "İ". */
    @Test
    public void robotWordsAreReadAlikeOnATurkishPhone() {
        // The default locale is restored in finally, so a failed assertion cannot leave Turkish in
        // place for the tests that run after this one.
        Locale phone = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals(TopLevelState.OPERATIONAL, TopLevelState.getTopLevelState("operational"));
            assertEquals(EventPhase.ACTION_STARTED, EventPhase.getEventPhaseFromString("action_started"));
        } finally {
            Locale.setDefault(phone);
        }
    }

    /** A map sent without its optional map id reads as no map, 0. */
    @Test
    public void mapsWithoutAMapIdReadAsNoMap() {
        // All three map kinds behave the same way when built without an id.
        assertEquals(0, TileMap.builder().build().getMapId());
        assertEquals(0, PolygonMap.builder().build().getMapId());
        assertEquals(0, NNMap.builder().build().getMapId());
    }

    /** A packet whose escaped end byte arrives in the next chunk keeps that byte in its payload. */
    @Test
    public void escapedByteSplitAcrossChunksStaysInThePacket() throws Exception {
        IMCPacketStreamReader reader = new IMCPacketStreamReader();
        // The first chunk ends in an escape byte, so the byte it escapes has not arrived yet.
        reader.add(new byte[]{IMCPacketStreamReader.IMC_START, 'a', IMCPacketStreamReader.IMC_ESC});
        // No packet is complete yet, so null is returned and the bytes read so far stay buffered.
        assertNull(reader.parseNextPacket());
        // This chunk starts with the escaped end byte, which counts as data; the second end byte,
        // which is not escaped, closes the packet.
        reader.add(new byte[]{IMCPacketStreamReader.IMC_EOP, 'b', IMCPacketStreamReader.IMC_EOP});
        // The payload leaves out the start byte, the escape byte and the closing end byte, which
        // gives a, EOP, b.
        assertArrayEquals(new byte[]{'a', IMCPacketStreamReader.IMC_EOP, 'b'}, reader.parseNextPacket());
    }
}
